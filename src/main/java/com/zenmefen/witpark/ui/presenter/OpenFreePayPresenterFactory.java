/*
 * Keeps a single MembersInjector and applies it to every OpenFreePayPresenter it constructs; the
 * static create and the public constructor give the same factory.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new OpenFreePayPresenter per get(), members injected after construction.
 */
public final class OpenFreePayPresenterFactory implements Factory<OpenFreePayPresenter> {

    private final MembersInjector<OpenFreePayPresenter> membersInjector;

    public OpenFreePayPresenterFactory(MembersInjector<OpenFreePayPresenter> membersInjector) {
        // Checked only with Java assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<OpenFreePayPresenter> create(MembersInjector<OpenFreePayPresenter> membersInjector) {
        return new OpenFreePayPresenterFactory(membersInjector);
    }

    @Override
    public OpenFreePayPresenter get() {
        return createInstance();
    }

    public OpenFreePayPresenter createInstance() {
        // injectMembers hands the fresh instance to the injector and returns it, so callers
        // receive it with fields already set.
        return MembersInjectors.injectMembers(membersInjector, new OpenFreePayPresenter());
    }
}
