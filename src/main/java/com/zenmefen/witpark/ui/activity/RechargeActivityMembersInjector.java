/*
 * Dagger members injector for RechargeActivity: it stores a RechargePresenter provider and, on
 * each injectMembers call, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.RechargePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> provider;

  public RechargeActivityMembersInjector(Provider<RechargePresenter> provider) {
    // Only checked when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> provider) {
    return new RechargeActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null activity is refused before injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
