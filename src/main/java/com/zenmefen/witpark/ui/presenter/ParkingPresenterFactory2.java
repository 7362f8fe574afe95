/*
 * Produces ParkingPresenter3 instances from one shared MembersInjector; get forwards to
 * createInstance.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new ParkingPresenter3 per get(), members injected after construction.
 */
public final class ParkingPresenterFactory2 implements Factory<ParkingPresenter3> {

    private final MembersInjector<ParkingPresenter3> membersInjector;

    public ParkingPresenterFactory2(MembersInjector<ParkingPresenter3> membersInjector) {
        // Only enforced when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ParkingPresenter3> create(MembersInjector<ParkingPresenter3> membersInjector) {
        return new ParkingPresenterFactory2(membersInjector);
    }

    @Override
    public ParkingPresenter3 get() {
        return createInstance();
    }

    public ParkingPresenter3 createInstance() {
        // The presenter is built with its no-argument constructor and injected before
        // injectMembers returns it.
        return MembersInjectors.injectMembers(membersInjector, new ParkingPresenter3());
    }
}
