/*
 * Turns one MembersInjector into a source of ParkingDetailPresenter objects; get simply delegates
 * to createInstance, so both build and inject alike.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new ParkingDetailPresenter per get(), members injected after construction.
 */
public final class ParkingDetailPresenterFactory implements Factory<ParkingDetailPresenter> {

    private final MembersInjector<ParkingDetailPresenter> membersInjector;

    public ParkingDetailPresenterFactory(MembersInjector<ParkingDetailPresenter> membersInjector) {
        // An assert, so the null check is skipped unless the JVM runs with assertions on.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ParkingDetailPresenter> create(MembersInjector<ParkingDetailPresenter> membersInjector) {
        return new ParkingDetailPresenterFactory(membersInjector);
    }

    @Override
    public ParkingDetailPresenter get() {
        return createInstance();
    }

    public ParkingDetailPresenter createInstance() {
        // Constructs with the no-argument constructor, then injects; the instance injectMembers
        // returns is the one just created.
        return MembersInjectors.injectMembers(membersInjector, new ParkingDetailPresenter());
    }
}
