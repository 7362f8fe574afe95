/*
 * Dagger members injector for PayActivity that holds a PayPresenter provider and, on
 * injectMembers, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.PayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> provider;

  public PayActivityMembersInjector(Provider<PayPresenter> provider) {
    // Runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayPresenter> provider) {
    return new PayActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // A null activity is rejected before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
