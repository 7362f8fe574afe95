/*
 * Dagger members injector for RegisterActivity that holds a RegisterPresenter provider and, on
 * injectMembers, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.RegisterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> provider;

  public RegisterActivityMembersInjector(Provider<RegisterPresenter> provider) {
    // Evaluated only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> provider) {
    return new RegisterActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity throws here instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
