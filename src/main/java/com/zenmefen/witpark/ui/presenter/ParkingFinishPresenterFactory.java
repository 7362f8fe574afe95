/*
 * Builds ParkingFinishPresenter objects from one stored MembersInjector shared by all of them;
 * create is a static shorthand for the constructor.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new ParkingFinishPresenter per get(), members injected after construction.
 */
public final class ParkingFinishPresenterFactory implements Factory<ParkingFinishPresenter> {

    private final MembersInjector<ParkingFinishPresenter> membersInjector;

    public ParkingFinishPresenterFactory(MembersInjector<ParkingFinishPresenter> membersInjector) {
        // Runs only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ParkingFinishPresenter> create(MembersInjector<ParkingFinishPresenter> membersInjector) {
        return new ParkingFinishPresenterFactory(membersInjector);
    }

    @Override
    public ParkingFinishPresenter get() {
        return createInstance();
    }

    public ParkingFinishPresenter createInstance() {
        // The injector fills the new presenter's members before injectMembers returns that same
        // object to the caller.
        return MembersInjectors.injectMembers(membersInjector, new ParkingFinishPresenter());
    }
}
