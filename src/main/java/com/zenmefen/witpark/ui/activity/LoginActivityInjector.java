/*
 * Supplies a LoginPresenter to a LoginActivity. create wraps the Provider, and injectMembers casts
 * its argument and passes it, along with the provider, to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector {
    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivityInjector(Provider<LoginPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new LoginActivityInjector(presenterProvider);
    }

    public void injectActivity(LoginActivity loginActivity) {
        if (loginActivity == null) {
            // A null activity is rejected before delegation.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(loginActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing any type other than LoginActivity raises ClassCastException.
        injectActivity((LoginActivity) instance);
    }
}
