/*
 * Dagger factory for ParkingPresenter. Each get() builds a new presenter, injects members through
 * the stored MembersInjector and returns it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ParkingPresenterFactory implements Factory<ParkingPresenter> {

    private final MembersInjector<ParkingPresenter> membersInjector;

    public ParkingPresenterFactory(MembersInjector<ParkingPresenter> membersInjector) {
        // Enforced only when the JVM has assertions enabled. Otherwise a null injector is stored.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public ParkingPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ParkingPresenter());
    }

    /**
     * Static method that creates a factory around the given injector.
     */
    public static Factory<ParkingPresenter> create(MembersInjector<ParkingPresenter> membersInjector){
        return new ParkingPresenterFactory(membersInjector);
    }

}
