/*
 * Supplies a VersionPresenter2 to a HomePageActivity. create wraps the given Provider, and
 * injectMembers casts its argument and passes it to ActivityPresenterInjector.injectPresenter
 * together with the provider itself, not a built presenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.VersionPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomePageActivityInjector implements MembersInjector {
    private final Provider<VersionPresenter2> presenterProvider;

    public HomePageActivityInjector(Provider<VersionPresenter2> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomePageActivity> create(Provider<VersionPresenter2> presenterProvider) {
        return new HomePageActivityInjector(presenterProvider);
    }

    public void injectActivity(HomePageActivity homePageActivity) {
        if (homePageActivity == null) {
            // A null activity fails here, before the provider is handed on.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(homePageActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any argument that is not a HomePageActivity raises ClassCastException here.
        injectActivity((HomePageActivity) instance);
    }
}
