/*
 * Dagger factory that provides VersionPresenter2 instances. Each get() builds a new one and runs
 * the stored MembersInjector on it before returning it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VersionPresenterFactory implements Factory<VersionPresenter2> {

    private final MembersInjector<VersionPresenter2> membersInjector;

    public VersionPresenterFactory(MembersInjector<VersionPresenter2> membersInjector) {
        // This assert runs only with JVM assertions enabled. Otherwise a null injector reaches the
        // field.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public VersionPresenter2 get() {
        return MembersInjectors.injectMembers(membersInjector, new VersionPresenter2());
    }

    /**
     * Static method that wraps the injector in a new VersionPresenterFactory.
     */
    public static Factory<VersionPresenter2> create(MembersInjector<VersionPresenter2> membersInjector){
        return new VersionPresenterFactory(membersInjector);
    }

}
