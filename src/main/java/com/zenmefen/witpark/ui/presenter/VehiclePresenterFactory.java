/*
 * Produces OrderDetailPresenter2 objects for Dagger. get calls newInstance, which builds a
 * presenter, runs the stored MembersInjector on it and returns it, so every call gives a new
 * instance.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VehiclePresenterFactory implements Factory {
    private final MembersInjector<OrderDetailPresenter2> membersInjector;
    public VehiclePresenterFactory(MembersInjector<OrderDetailPresenter2> membersInjector) {
        // This check runs only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
    public static Factory<OrderDetailPresenter2> create(MembersInjector<OrderDetailPresenter2> membersInjector) {
        return new VehiclePresenterFactory(membersInjector);
    }
    public OrderDetailPresenter2 newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter2());
    }
    @Override
    public Object get() {
        return newInstance();
    }
}
