/*
 * Builds AuthCarPresenter instances for Dagger. Each get call creates a new presenter with its
 * no-argument constructor, runs the stored MembersInjector on it and returns it, so every call
 * yields a fresh injected object.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthCarPresenterFactory implements Factory {
    private final MembersInjector<AuthCarPresenter> membersInjector;
    public AuthCarPresenterFactory(MembersInjector<AuthCarPresenter> membersInjector) {
        // This null check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
    public static Factory<AuthCarPresenter> create(MembersInjector<AuthCarPresenter> membersInjector) {
        return new AuthCarPresenterFactory(membersInjector);
    }
    public AuthCarPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AuthCarPresenter());
    }
    @Override
    public Object get() {
        return newInstance();
    }
}
