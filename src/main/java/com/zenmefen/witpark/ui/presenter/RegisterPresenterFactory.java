/*
 * Builds RegisterPresenter objects and injects each with the single MembersInjector given at
 * construction or through create.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new RegisterPresenter per get(), members injected after construction.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {

    private final MembersInjector<RegisterPresenter> membersInjector;

    public RegisterPresenterFactory(MembersInjector<RegisterPresenter> membersInjector) {
        // An assert, evaluated only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector) {
        return new RegisterPresenterFactory(membersInjector);
    }

    @Override
    public RegisterPresenter get() {
        return createInstance();
    }

    public RegisterPresenter createInstance() {
        // Returns the same object just constructed, after the injector has filled it.
        return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter());
    }
}
