/*
 * Provides MobilePhonePresenter objects to Dagger. get forwards to newInstance, which creates a
 * presenter with the no-argument constructor, hands it to the stored MembersInjector and returns
 * the injected object, so no two calls share an instance.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MobilePhonePresenterFactory implements Factory {
    private final MembersInjector<MobilePhonePresenter> membersInjector;
    public MobilePhonePresenterFactory(MembersInjector<MobilePhonePresenter> membersInjector) {
        // This check runs only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
    public static Factory<MobilePhonePresenter> create(MembersInjector<MobilePhonePresenter> membersInjector) {
        return new MobilePhonePresenterFactory(membersInjector);
    }
    public MobilePhonePresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new MobilePhonePresenter());
    }
    @Override
    public Object get() {
        return newInstance();
    }
}
