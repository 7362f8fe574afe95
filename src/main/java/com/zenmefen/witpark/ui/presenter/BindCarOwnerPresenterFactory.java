package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for BindCarOwnerPresenter. Each get() call gives a new injected instance.
 */
public final class BindCarOwnerPresenterFactory implements Factory {
    private final MembersInjector<BindCarOwnerPresenter> membersInjector;
    public BindCarOwnerPresenterFactory(MembersInjector<BindCarOwnerPresenter> membersInjector) {
        // This check is active only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
    public static Factory<BindCarOwnerPresenter> create(MembersInjector<BindCarOwnerPresenter> membersInjector) {
        return new BindCarOwnerPresenterFactory(membersInjector);
    }
    public BindCarOwnerPresenter newInstance() {
        // Members are injected before the presenter is returned.
        return MembersInjectors.injectMembers(membersInjector, new BindCarOwnerPresenter());
    }
    @Override
    public Object get() {
        return newInstance();
    }
}
