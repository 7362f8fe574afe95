/*
 * Holds the MembersInjector for PayPresenter and uses it on each presenter it creates; the static
 * create wraps the constructor.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new PayPresenter per get(), members injected after construction.
 */
public final class PayPresenterFactory implements Factory<PayPresenter> {

    private final MembersInjector<PayPresenter> membersInjector;

    public PayPresenterFactory(MembersInjector<PayPresenter> membersInjector) {
        // Active only under enabled assertions.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PayPresenter> create(MembersInjector<PayPresenter> membersInjector) {
        return new PayPresenterFactory(membersInjector);
    }

    @Override
    public PayPresenter get() {
        return createInstance();
    }

    public PayPresenter createInstance() {
        // injectMembers returns the same PayPresenter it was given, after the injector has set its
        // members.
        return MembersInjectors.injectMembers(membersInjector, new PayPresenter());
    }
}
