/*
 * Dagger factory that produces VersionPresenter instances. Every get returns a new
 * VersionPresenter from createInstance, after the stored MembersInjector has been applied to it
 * through MembersInjectors.injectMembers.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PresenterMembersFactory implements Factory<VersionPresenter> {

    private final MembersInjector<VersionPresenter> membersInjector;

    public PresenterMembersFactory(MembersInjector<VersionPresenter> membersInjector) {
        // This check is an assert and only runs when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<VersionPresenter> create(MembersInjector<VersionPresenter> membersInjector) {
        return new PresenterMembersFactory(membersInjector);
    }

    @Override
    public VersionPresenter get() {
        return createInstance();
    }

    public VersionPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new VersionPresenter());
    }
}
