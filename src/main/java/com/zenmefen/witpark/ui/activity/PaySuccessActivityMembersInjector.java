/*
 * Dagger members injector for PaySuccessActivity: it keeps a PaySuccessPresenter provider and, on
 * each injectMembers call, hands the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.PaySuccessPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaySuccessActivityMembersInjector implements MembersInjector<PaySuccessActivity> {
  private final Provider<PaySuccessPresenter> provider;

  public PaySuccessActivityMembersInjector(Provider<PaySuccessPresenter> provider) {
    // Only evaluated with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PaySuccessActivity> create(Provider<PaySuccessPresenter> provider) {
    return new PaySuccessActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(PaySuccessActivity instance) {
    // Null targets throw before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
