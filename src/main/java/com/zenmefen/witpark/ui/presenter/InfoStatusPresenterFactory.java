/*
 * Dagger factory for InfoStatusPresenter. Each get() call creates a new instance, runs the stored
 * MembersInjector on it and returns it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InfoStatusPresenterFactory implements Factory<InfoStatusPresenter> {

    private final MembersInjector<InfoStatusPresenter> membersInjector;

    public InfoStatusPresenterFactory(MembersInjector<InfoStatusPresenter> membersInjector) {
        // This assert is checked only when the JVM runs with assertions enabled. Otherwise a null
        // injector is accepted and stored.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public InfoStatusPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new InfoStatusPresenter());
    }

    /**
     * Static creation point that wraps the injector in a new factory.
     */
    public static Factory<InfoStatusPresenter> create(MembersInjector<InfoStatusPresenter> membersInjector){
        return new InfoStatusPresenterFactory(membersInjector);
    }

}
