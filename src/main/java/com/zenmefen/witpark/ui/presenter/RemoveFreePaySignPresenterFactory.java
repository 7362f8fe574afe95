package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new RemoveFreePaySignPresenter per get(), members injected after construction.
 */
public final class RemoveFreePaySignPresenterFactory implements Factory<RemoveFreePaySignPresenter> {

    private final MembersInjector<RemoveFreePaySignPresenter> membersInjector;

    public RemoveFreePaySignPresenterFactory(MembersInjector<RemoveFreePaySignPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<RemoveFreePaySignPresenter> create(MembersInjector<RemoveFreePaySignPresenter> membersInjector) {
        return new RemoveFreePaySignPresenterFactory(membersInjector);
    }

    @Override
    public RemoveFreePaySignPresenter get() {
        return createInstance();
    }

    public RemoveFreePaySignPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new RemoveFreePaySignPresenter());
    }
}
