/*
 * Injects an OrderListPresenter into a BillActivity. The provider is stored at construction or
 * through create, and each injectMembers call forwards the activity with that provider, not a
 * presenter taken from it, to ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.OrderListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillActivityMembersInjector implements MembersInjector<BillActivity> {
  private final Provider<OrderListPresenter> presenterProvider;

  public BillActivityMembersInjector(Provider<OrderListPresenter> presenterProvider) {
    // The assert is active only with assertions enabled; without them a null provider passes.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillActivity> create(
      Provider<OrderListPresenter> presenterProvider) {
    return new BillActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    // A null activity stops here with NullPointerException instead of reaching the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
