/*
 * Dagger factory that builds an InvoicePresenter with its no-argument constructor, then runs the
 * given members injector on it. Each get call returns a new instance; create is a static shortcut
 * for the constructor.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final MembersInjector<InvoicePresenter> membersInjector;

  public InvoicePresenter_Factory(MembersInjector<InvoicePresenter> membersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InvoicePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new InvoicePresenter());
  }

  public static Factory<InvoicePresenter> create(MembersInjector<InvoicePresenter> membersInjector) {
    return new InvoicePresenter_Factory(membersInjector);
  }
}
