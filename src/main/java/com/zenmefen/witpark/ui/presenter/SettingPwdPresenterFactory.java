package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new SettingPwdPresenter per get(), members injected after construction.
 */
public final class SettingPwdPresenterFactory implements Factory<SettingPwdPresenter> {

    private final MembersInjector<SettingPwdPresenter> membersInjector;

    public SettingPwdPresenterFactory(MembersInjector<SettingPwdPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SettingPwdPresenter> create(MembersInjector<SettingPwdPresenter> membersInjector) {
        return new SettingPwdPresenterFactory(membersInjector);
    }

    @Override
    public SettingPwdPresenter get() {
        return createInstance();
    }

    public SettingPwdPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new SettingPwdPresenter());
    }
}
