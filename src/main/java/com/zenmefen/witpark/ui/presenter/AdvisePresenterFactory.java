package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new AdvisePresenter per get(), members injected after construction.
 */
public final class AdvisePresenterFactory implements Factory<AdvisePresenter> {

    private final MembersInjector<AdvisePresenter> membersInjector;

    public AdvisePresenterFactory(MembersInjector<AdvisePresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AdvisePresenter> create(MembersInjector<AdvisePresenter> membersInjector) {
        return new AdvisePresenterFactory(membersInjector);
    }

    @Override
    public AdvisePresenter get() {
        return createInstance();
    }

    public AdvisePresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AdvisePresenter());
    }
}
