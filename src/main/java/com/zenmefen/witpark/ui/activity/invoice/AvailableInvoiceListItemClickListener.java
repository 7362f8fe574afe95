/*
 * Adapts an item click in a BaseQuickAdapter list into a call to
 * AvailableInvoiceListActivity._lambda$initEventAndData$0, passing the stored activity plus the
 * adapter, clicked view and position unchanged.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class AvailableInvoiceListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final AvailableInvoiceListActivity activity;

  /**
   * The constructor is private, so create is the only way to obtain an instance.
   */
  private AvailableInvoiceListItemClickListener(AvailableInvoiceListActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(AvailableInvoiceListActivity activity) {
    return new AvailableInvoiceListItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    AvailableInvoiceListActivity._lambda$initEventAndData$0(activity, adapter, view, position);
  }

}
