/*
 * Dagger factory for IntegralPresenter. Each get() creates a new presenter, injects its members
 * through the stored MembersInjector and returns it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IntegralPresenterFactory implements Factory<IntegralPresenter> {

    private final MembersInjector<IntegralPresenter> membersInjector;

    public IntegralPresenterFactory(MembersInjector<IntegralPresenter> membersInjector) {
        // This assert is active only with JVM assertions turned on. Without them a null injector
        // is kept.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public IntegralPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new IntegralPresenter());
    }

    /**
     * Static entry point that wraps the injector in a new factory.
     */
    public static Factory<IntegralPresenter> create(MembersInjector<IntegralPresenter> membersInjector){
        return new IntegralPresenterFactory(membersInjector);
    }

}
