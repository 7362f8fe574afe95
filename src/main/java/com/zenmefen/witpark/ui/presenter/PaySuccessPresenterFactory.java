/*
 * Pairs one MembersInjector with the PaySuccessPresenter constructor; every presenter built, by
 * get or createInstance, is injected by that same injector.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new PaySuccessPresenter per get(), members injected after construction.
 */
public final class PaySuccessPresenterFactory implements Factory<PaySuccessPresenter> {

    private final MembersInjector<PaySuccessPresenter> membersInjector;

    public PaySuccessPresenterFactory(MembersInjector<PaySuccessPresenter> membersInjector) {
        // This null check is an assert and is skipped when assertions are off.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PaySuccessPresenter> create(MembersInjector<PaySuccessPresenter> membersInjector) {
        return new PaySuccessPresenterFactory(membersInjector);
    }

    @Override
    public PaySuccessPresenter get() {
        return createInstance();
    }

    public PaySuccessPresenter createInstance() {
        // The object returned is the one constructed here, passed back by injectMembers after
        // injection.
        return MembersInjectors.injectMembers(membersInjector, new PaySuccessPresenter());
    }
}
