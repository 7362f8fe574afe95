/*
 * Supplies a BillDetailActivity with an OrderDetailPresenter2. The provider is captured once at
 * construction or via create, and each injectMembers call hands the activity and that provider,
 * without calling get on it, to ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.OrderDetailPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillDetailActivityMembersInjector implements MembersInjector<BillDetailActivity> {
  private final Provider<OrderDetailPresenter2> presenterProvider;

  public BillDetailActivityMembersInjector(
      Provider<OrderDetailPresenter2> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillDetailActivity> create(
      Provider<OrderDetailPresenter2> presenterProvider) {
    return new BillDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    // Fails fast on a null activity so nothing null is passed on to ActivityPresenterInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
