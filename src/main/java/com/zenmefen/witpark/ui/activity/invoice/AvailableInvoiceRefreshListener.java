package com.zenmefen.witpark.ui.activity.invoice;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.c;

 /**
  * Adapts the pull-to-refresh callback to the activity's static refresh handler, holding only the
  * activity it was created for.
  */
 final  class AvailableInvoiceRefreshListener implements c {
  private final AvailableInvoiceListActivity activity;

  private AvailableInvoiceRefreshListener(AvailableInvoiceListActivity activity) {
    this.activity = activity;
  }

  public static c create(AvailableInvoiceListActivity activity) {
    return new AvailableInvoiceRefreshListener(activity);
  }

  @Override
  public void a_(h layout) {
    AvailableInvoiceListActivity._lambda$initEventAndData$1(this.activity, layout);
  }
}
