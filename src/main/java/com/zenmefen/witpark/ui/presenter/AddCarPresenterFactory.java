/*
 * get() delegates to createInstance(), which builds an AddCarPresenter with its no-argument
 * constructor, runs the stored members injector over it and returns it. Nothing is cached, so
 * every call yields a new presenter.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new AddCarPresenter per get(), members injected after construction.
 */
public final class AddCarPresenterFactory implements Factory<AddCarPresenter> {

    private final MembersInjector<AddCarPresenter> membersInjector;

    public AddCarPresenterFactory(MembersInjector<AddCarPresenter> membersInjector) {
        // Enforced only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AddCarPresenter> create(MembersInjector<AddCarPresenter> membersInjector) {
        return new AddCarPresenterFactory(membersInjector);
    }

    @Override
    public AddCarPresenter get() {
        return createInstance();
    }

    public AddCarPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AddCarPresenter());
    }
}
