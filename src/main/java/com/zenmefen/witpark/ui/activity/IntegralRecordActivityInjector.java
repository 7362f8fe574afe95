/*
 * Supplies an IntegralRecordPresenter to an IntegralRecordActivity. create wraps the Provider, and
 * injectMembers casts the incoming object and delegates to
 * ActivityPresenterInjector.injectPresenter, which receives the provider rather than an already
 * built presenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.IntegralRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IntegralRecordActivityInjector implements MembersInjector {
    private final Provider<IntegralRecordPresenter> presenterProvider;

    public IntegralRecordActivityInjector(Provider<IntegralRecordPresenter> presenterProvider) {
        // Runs only with assertions enabled; when they are off, a null provider is stored without
        // complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IntegralRecordActivity> create(Provider<IntegralRecordPresenter> presenterProvider) {
        return new IntegralRecordActivityInjector(presenterProvider);
    }

    public void injectActivity(IntegralRecordActivity integralRecordActivity) {
        if (integralRecordActivity == null) {
            // Stops a null target before the provider is handed to injectPresenter.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(integralRecordActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not an IntegralRecordActivity causes ClassCastException.
        injectActivity((IntegralRecordActivity) instance);
    }
}
