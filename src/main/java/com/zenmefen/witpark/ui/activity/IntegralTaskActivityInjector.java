/*
 * Supplies an IntegralPresenter2 to an IntegralTaskActivity. create wraps the Provider, and
 * injectMembers casts its argument and hands it, together with the provider itself, to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.IntegralPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IntegralTaskActivityInjector implements MembersInjector {
    private final Provider<IntegralPresenter2> presenterProvider;

    public IntegralTaskActivityInjector(Provider<IntegralPresenter2> presenterProvider) {
        // Takes effect only when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IntegralTaskActivity> create(Provider<IntegralPresenter2> presenterProvider) {
        return new IntegralTaskActivityInjector(presenterProvider);
    }

    public void injectActivity(IntegralTaskActivity integralTaskActivity) {
        if (integralTaskActivity == null) {
            // Refuses a null activity with a message before any delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(integralTaskActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if the object is not an IntegralTaskActivity.
        injectActivity((IntegralTaskActivity) instance);
    }
}
