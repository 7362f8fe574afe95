/*
 * Bridges SmartRefreshLayout's pull-to-refresh callback to the invoice list screen. create binds
 * one AvailableInvoiceListActivity, and each refresh passes the bound activity and the triggering
 * RefreshLayout to its static _lambda$initEventAndData$1.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

 final  class AvailableInvoiceRefreshListener implements OnRefreshListener {
  private final AvailableInvoiceListActivity activity;

  /**
   * Private, so instances come only from create.
   */
  private AvailableInvoiceRefreshListener(AvailableInvoiceListActivity activity) {
    this.activity = activity;
  }

  public static OnRefreshListener create(AvailableInvoiceListActivity activity) {
    return new AvailableInvoiceRefreshListener(activity);
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    AvailableInvoiceListActivity._lambda$initEventAndData$1(this.activity, layout);
  }
}
