/*
 * Dagger factory for SignPresenter. Each get() call creates a new presenter, runs the stored
 * MembersInjector on it and returns the result.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignPresenterFactory implements Factory<SignPresenter> {

    private final MembersInjector<SignPresenter> membersInjector;

    public SignPresenterFactory(MembersInjector<SignPresenter> membersInjector) {
        // Checked only with assertions enabled. Without them a null injector is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public SignPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new SignPresenter());
    }

    /**
     * Static creation method that wraps the injector in a new factory.
     */
    public static Factory<SignPresenter> create(MembersInjector<SignPresenter> membersInjector){
        return new SignPresenterFactory(membersInjector);
    }

}
