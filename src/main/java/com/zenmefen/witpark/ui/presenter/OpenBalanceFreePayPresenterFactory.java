/*
 * Wraps one MembersInjector that is reused for every presenter it builds; get and createInstance
 * give the same kind of result, and callers can use either.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new OpenBalanceFreePayPresenter per get(), members injected after construction.
 */
public final class OpenBalanceFreePayPresenterFactory implements Factory<OpenBalanceFreePayPresenter> {

    private final MembersInjector<OpenBalanceFreePayPresenter> membersInjector;

    public OpenBalanceFreePayPresenterFactory(MembersInjector<OpenBalanceFreePayPresenter> membersInjector) {
        // This check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<OpenBalanceFreePayPresenter> create(MembersInjector<OpenBalanceFreePayPresenter> membersInjector) {
        return new OpenBalanceFreePayPresenterFactory(membersInjector);
    }

    @Override
    public OpenBalanceFreePayPresenter get() {
        return createInstance();
    }

    public OpenBalanceFreePayPresenter createInstance() {
        // MembersInjectors.injectMembers passes the instance to the injector and returns that same
        // instance, so fields are filled before the caller sees it.
        return MembersInjectors.injectMembers(membersInjector, new OpenBalanceFreePayPresenter());
    }
}
