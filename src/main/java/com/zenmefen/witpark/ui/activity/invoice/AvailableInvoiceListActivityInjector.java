/*
 * Gives an AvailableInvoiceListActivity its InvoicePresenter through Dagger's MembersInjector
 * contract. create wraps a presenter Provider in a new injector. injectMembers rejects a null
 * activity, then passes the activity and the provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.InvoicePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final  class AvailableInvoiceListActivityInjector
    implements MembersInjector<AvailableInvoiceListActivity> {
  private final Provider<InvoicePresenter> presenterProvider;

  public AvailableInvoiceListActivityInjector(Provider<InvoicePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // not caught here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvailableInvoiceListActivity> create(
      Provider<InvoicePresenter> presenterProvider) {
    return new AvailableInvoiceListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AvailableInvoiceListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
