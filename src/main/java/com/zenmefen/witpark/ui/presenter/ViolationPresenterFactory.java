/*
 * Dagger factory for ViolationPresenter. Each get() creates a new presenter, injects its members
 * through the stored MembersInjector and returns it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ViolationPresenterFactory implements Factory<ViolationPresenter> {

    private final MembersInjector<ViolationPresenter> membersInjector;

    public ViolationPresenterFactory(MembersInjector<ViolationPresenter> membersInjector) {
        // The assert takes effect only when assertions are enabled. Otherwise a null injector is
        // stored without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public ViolationPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ViolationPresenter());
    }

    /**
     * Static factory method that wraps the injector in a new ViolationPresenterFactory.
     */
    public static Factory<ViolationPresenter> create(MembersInjector<ViolationPresenter> membersInjector){
        return new ViolationPresenterFactory(membersInjector);
    }

}
