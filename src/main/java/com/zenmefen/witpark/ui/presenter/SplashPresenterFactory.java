package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new SplashPresenter per get(), members injected after construction.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {

    private final MembersInjector<SplashPresenter> membersInjector;

    public SplashPresenterFactory(MembersInjector<SplashPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> membersInjector) {
        return new SplashPresenterFactory(membersInjector);
    }

    @Override
    public SplashPresenter get() {
        return createInstance();
    }

    public SplashPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new SplashPresenter());
    }
}
