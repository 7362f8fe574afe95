/*
 * Injects a WalletDetailPresenter into a WalletDetailActivity. The provider is stored once at
 * construction or through create, and each injectMembers call passes the activity together with
 * that provider, not a presenter taken from it, to ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.WalletDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletDetailActivityMembersInjector implements MembersInjector<WalletDetailActivity> {
  private final Provider<WalletDetailPresenter> presenterProvider;

  public WalletDetailActivityMembersInjector(
      Provider<WalletDetailPresenter> presenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletDetailActivity> create(
      Provider<WalletDetailPresenter> presenterProvider) {
    return new WalletDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletDetailActivity instance) {
    // A null activity fails fast here, so nothing null reaches the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
