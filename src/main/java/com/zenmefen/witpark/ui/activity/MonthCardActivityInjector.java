/*
 * Supplies a MonthCardPresenter to a MonthCardActivity. create wraps the given Provider, and
 * injectMembers casts the incoming object and delegates to
 * ActivityPresenterInjector.injectPresenter with the provider itself.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonthCardActivityInjector implements MembersInjector {
    private final Provider<MonthCardPresenter> presenterProvider;

    public MonthCardActivityInjector(Provider<MonthCardPresenter> presenterProvider) {
        // This check only runs when assertions are enabled; otherwise a null provider is kept.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MonthCardActivity> create(Provider<MonthCardPresenter> presenterProvider) {
        return new MonthCardActivityInjector(presenterProvider);
    }

    public void injectActivity(MonthCardActivity monthCardActivity) {
        if (monthCardActivity == null) {
            // Stops a null activity before the provider is handed on.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(monthCardActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a MonthCardActivity raises ClassCastException.
        injectActivity((MonthCardActivity) instance);
    }
}
