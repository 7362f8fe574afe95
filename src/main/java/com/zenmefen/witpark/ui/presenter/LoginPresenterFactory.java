/*
 * Dagger factory for LoginPresenter. get and createInstance both return a new presenter that has
 * been passed through the MembersInjector given at construction.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {

    private final MembersInjector<LoginPresenter> membersInjector;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector) {
        // This check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector) {
        return new LoginPresenterFactory(membersInjector);
    }

    @Override
    public LoginPresenter get() {
        return createInstance();
    }

    public LoginPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter());
    }
}
