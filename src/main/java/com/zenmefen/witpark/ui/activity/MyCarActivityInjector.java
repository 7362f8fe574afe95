/*
 * Supplies a BindCarPresenter to a MyCarActivity. create wraps the Provider, and injectMembers
 * casts its argument and passes it, with the provider, to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.BindCarPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCarActivityInjector implements MembersInjector {
    private final Provider<BindCarPresenter> presenterProvider;

    public MyCarActivityInjector(Provider<BindCarPresenter> presenterProvider) {
        // Effective only with assertions enabled; otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyCarActivity> create(Provider<BindCarPresenter> presenterProvider) {
        return new MyCarActivityInjector(presenterProvider);
    }

    public void injectActivity(MyCarActivity myCarActivity) {
        if (myCarActivity == null) {
            // A null activity is rejected before delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(myCarActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // A non-MyCarActivity argument raises ClassCastException.
        injectActivity((MyCarActivity) instance);
    }
}
