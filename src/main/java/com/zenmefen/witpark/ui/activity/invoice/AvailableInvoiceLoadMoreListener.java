/*
 * Bridges BaseQuickAdapter's load-more callback to the invoice list screen. create binds one
 * AvailableInvoiceListActivity, and every load-more request calls that activity's static
 * _lambda$initEventAndData$2 with the bound activity as its argument.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;

 final  class AvailableInvoiceLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final AvailableInvoiceListActivity activity;

  /**
   * Private, so instances come only from create.
   */
  private AvailableInvoiceLoadMoreListener(AvailableInvoiceListActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(AvailableInvoiceListActivity activity) {
    return new AvailableInvoiceLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    AvailableInvoiceListActivity._lambda$initEventAndData$2(this.activity);
  }
}
