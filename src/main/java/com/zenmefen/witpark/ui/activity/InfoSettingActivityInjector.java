/*
 * Supplies an InfoStatusPresenter to an InfoSettingActivity. create wraps the Provider, and
 * injectMembers casts its argument before handing both the activity and the provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.InfoStatusPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfoSettingActivityInjector implements MembersInjector {
    private final Provider<InfoStatusPresenter> presenterProvider;

    public InfoSettingActivityInjector(Provider<InfoStatusPresenter> presenterProvider) {
        // This null check runs only when assertions are enabled, so a null provider can otherwise
        // be stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InfoSettingActivity> create(Provider<InfoStatusPresenter> presenterProvider) {
        return new InfoSettingActivityInjector(presenterProvider);
    }

    public void injectActivity(InfoSettingActivity infoSettingActivity) {
        if (infoSettingActivity == null) {
            // Rejects a null target with an explicit message before any delegation happens.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(infoSettingActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The unchecked cast throws ClassCastException for any other activity type.
        injectActivity((InfoSettingActivity) instance);
    }
}
