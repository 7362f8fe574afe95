/*
 * Every get() goes through createInstance(), which constructs a fresh AreaPresenter, applies the
 * stored members injector and returns that same object. No instance is shared between calls.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new AreaPresenter per get(), members injected after construction.
 */
public final class AreaPresenterFactory implements Factory<AreaPresenter> {

    private final MembersInjector<AreaPresenter> membersInjector;

    public AreaPresenterFactory(MembersInjector<AreaPresenter> membersInjector) {
        // Checked only when Java assertions are on.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AreaPresenter> create(MembersInjector<AreaPresenter> membersInjector) {
        return new AreaPresenterFactory(membersInjector);
    }

    @Override
    public AreaPresenter get() {
        return createInstance();
    }

    public AreaPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AreaPresenter());
    }
}
