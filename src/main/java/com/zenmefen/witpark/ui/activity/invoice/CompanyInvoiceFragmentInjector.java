/*
 * Gives a CompanyInvoiceFragment its InvoiceApplyPresenter through Dagger's MembersInjector
 * contract. create wraps the presenter Provider. injectMembers throws on a null fragment and
 * otherwise delegates to FragmentPresenterInjector.injectPresenter with the stored provider.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import com.zenmefen.witpark.base.FragmentPresenterInjector;
import com.zenmefen.witpark.ui.presenter.InvoiceApplyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final  class CompanyInvoiceFragmentInjector
    implements MembersInjector<CompanyInvoiceFragment> {
  private final Provider<InvoiceApplyPresenter> presenterProvider;

  public CompanyInvoiceFragmentInjector(Provider<InvoiceApplyPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyInvoiceFragment> create(
      Provider<InvoiceApplyPresenter> presenterProvider) {
    return new CompanyInvoiceFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyInvoiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
