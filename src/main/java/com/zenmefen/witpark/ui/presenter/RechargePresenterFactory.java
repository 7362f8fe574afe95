/*
 * Keeps one MembersInjector for RechargePresenter and applies it in createInstance, which get
 * calls.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new RechargePresenter per get(), members injected after construction.
 */
public final class RechargePresenterFactory implements Factory<RechargePresenter> {

    private final MembersInjector<RechargePresenter> membersInjector;

    public RechargePresenterFactory(MembersInjector<RechargePresenter> membersInjector) {
        // Only runs with Java assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> membersInjector) {
        return new RechargePresenterFactory(membersInjector);
    }

    @Override
    public RechargePresenter get() {
        return createInstance();
    }

    public RechargePresenter createInstance() {
        // injectMembers injects the newly built presenter and returns that same object.
        return MembersInjectors.injectMembers(membersInjector, new RechargePresenter());
    }
}
