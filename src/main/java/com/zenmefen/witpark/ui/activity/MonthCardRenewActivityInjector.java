/*
 * Supplies a MonthCardPresenter2 to a MonthCardRenewActivity. create wraps the Provider, and
 * injectMembers casts its argument and hands it to ActivityPresenterInjector.injectPresenter
 * together with the provider, not a built presenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.MonthCardPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MonthCardRenewActivityInjector implements MembersInjector {
    private final Provider<MonthCardPresenter2> presenterProvider;

    public MonthCardRenewActivityInjector(Provider<MonthCardPresenter2> presenterProvider) {
        // Only enforced when assertions are enabled; otherwise a null provider is accepted and
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MonthCardRenewActivity> create(Provider<MonthCardPresenter2> presenterProvider) {
        return new MonthCardRenewActivityInjector(presenterProvider);
    }

    public void injectActivity(MonthCardRenewActivity monthCardRenewActivity) {
        if (monthCardRenewActivity == null) {
            // A null activity is refused with a message before delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(monthCardRenewActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if the object is not a MonthCardRenewActivity.
        injectActivity((MonthCardRenewActivity) instance);
    }
}
