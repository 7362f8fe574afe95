/*
 * Supplies an IntegralPresenter to an IntegralActivity. create wraps the Provider, and
 * injectMembers casts its argument and passes it, along with the provider, to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.IntegralPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IntegralActivityInjector implements MembersInjector {
    private final Provider<IntegralPresenter> presenterProvider;

    public IntegralActivityInjector(Provider<IntegralPresenter> presenterProvider) {
        // Effective only when assertions are enabled; otherwise a null provider is accepted and
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IntegralActivity> create(Provider<IntegralPresenter> presenterProvider) {
        return new IntegralActivityInjector(presenterProvider);
    }

    public void injectActivity(IntegralActivity integralActivity) {
        if (integralActivity == null) {
            // A null activity is refused before delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(integralActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // A non-IntegralActivity argument raises ClassCastException here.
        injectActivity((IntegralActivity) instance);
    }
}
