/*
 * Dagger factory for OrderListPresenter. Each get call returns newInstance, a newly constructed
 * presenter that has been passed through the stored MembersInjector, so callers never share an
 * instance.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListPresenterFactory implements Factory {
    private final MembersInjector<OrderListPresenter> membersInjector;
    public OrderListPresenterFactory(MembersInjector<OrderListPresenter> membersInjector) {
        // The null check is active only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
    public static Factory<OrderListPresenter> create(MembersInjector<OrderListPresenter> membersInjector) {
        return new OrderListPresenterFactory(membersInjector);
    }
    public OrderListPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter());
    }
    @Override
    public Object get() {
        return newInstance();
    }
}
