/*
 * Supplies ParkingPresenter2, the subclass of ParkingDetailPresenter, through one reusable
 * MembersInjector; get and createInstance build alike.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new ParkingPresenter2 per get(), members injected after construction.
 */
public final class ParkingPresenter2Factory implements Factory<ParkingPresenter2> {

    private final MembersInjector<ParkingPresenter2> membersInjector;

    public ParkingPresenter2Factory(MembersInjector<ParkingPresenter2> membersInjector) {
        // Evaluated only when assertions are turned on.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ParkingPresenter2> create(MembersInjector<ParkingPresenter2> membersInjector) {
        return new ParkingPresenter2Factory(membersInjector);
    }

    @Override
    public ParkingPresenter2 get() {
        return createInstance();
    }

    public ParkingPresenter2 createInstance() {
        // injectMembers applies the injector to the new object and returns that object, injected.
        return MembersInjectors.injectMembers(membersInjector, new ParkingPresenter2());
    }
}
