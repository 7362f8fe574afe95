/*
 * Forwards the adapter's load-more request to BillActivity's static onBillLoadMore. The request
 * carries no arguments, so only the activity captured by create is passed.
 */
package com.zenmefen.witpark.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class BillLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final BillActivity activity;

  private BillLoadMoreListener(BillActivity activity) {
    this.activity =activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(BillActivity activity) {
    return new BillLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    BillActivity.onBillLoadMore(activity);
  }
}
