/*
 * Dagger factory for OrderDetailPresenter. get delegates to createInstance, which builds a new
 * presenter and runs member injection on it with the injector passed to the constructor or to
 * create.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {

    private final MembersInjector<OrderDetailPresenter> membersInjector;

    public OrderDetailPresenterFactory(MembersInjector<OrderDetailPresenter> membersInjector) {
        // This assertion is skipped unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector) {
        return new OrderDetailPresenterFactory(membersInjector);
    }

    @Override
    public OrderDetailPresenter get() {
        return createInstance();
    }

    public OrderDetailPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter());
    }
}
