/*
 * Dagger members injector for AvailableInvoiceDetailActivity: injectMembers passes the stored
 * OrderDetailPresenter provider to ActivityPresenterInjector, and create is a static factory for
 * the same thing.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvailableInvoiceDetailActivityInjector implements MembersInjector<AvailableInvoiceDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public AvailableInvoiceDetailActivityInjector(Provider<OrderDetailPresenter> presenterProvider) {
    // A plain Java assert, so this null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvailableInvoiceDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider) {
    return new AvailableInvoiceDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AvailableInvoiceDetailActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
