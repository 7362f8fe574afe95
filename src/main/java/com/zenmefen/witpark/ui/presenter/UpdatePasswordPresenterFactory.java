package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new UpdatePasswordPresenter per get(), members injected after construction.
 */
public final class UpdatePasswordPresenterFactory implements Factory<UpdatePasswordPresenter> {

    private final MembersInjector<UpdatePasswordPresenter> membersInjector;

    public UpdatePasswordPresenterFactory(MembersInjector<UpdatePasswordPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UpdatePasswordPresenter> create(MembersInjector<UpdatePasswordPresenter> membersInjector) {
        return new UpdatePasswordPresenterFactory(membersInjector);
    }

    @Override
    public UpdatePasswordPresenter get() {
        return createInstance();
    }

    public UpdatePasswordPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new UpdatePasswordPresenter());
    }
}
