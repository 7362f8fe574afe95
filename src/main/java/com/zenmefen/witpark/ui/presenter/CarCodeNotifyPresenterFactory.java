/*
 * Creates CarCodeNotifyPresenter objects for Dagger. Each get call goes through newInstance, which
 * creates a presenter, runs the stored MembersInjector on it and returns that object, so callers
 * always receive a separate injected presenter.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CarCodeNotifyPresenterFactory implements Factory {
    private final MembersInjector<CarCodeNotifyPresenter> membersInjector;
    public CarCodeNotifyPresenterFactory(MembersInjector<CarCodeNotifyPresenter> membersInjector) {
        // The assertion is skipped unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
    public static Factory<CarCodeNotifyPresenter> create(MembersInjector<CarCodeNotifyPresenter> membersInjector) {
        return new CarCodeNotifyPresenterFactory(membersInjector);
    }
    public CarCodeNotifyPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new CarCodeNotifyPresenter());
    }
    @Override
    public Object get() {
        return newInstance();
    }
}
