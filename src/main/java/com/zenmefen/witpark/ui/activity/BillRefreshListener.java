/*
 * Adapts SmartRefreshLayout's refresh callback to BillActivity, passing the activity captured by
 * create and the RefreshLayout that fired to the static onBillRefresh.
 */
package com.zenmefen.witpark.ui.activity;

final class BillRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  private final BillActivity activity;

  private BillRefreshListener(BillActivity activity) {
    this.activity =activity;
  }

  public static com.scwang.smartrefresh.layout.listener.OnRefreshListener create(BillActivity activity) {
    return new BillRefreshListener(activity);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
    BillActivity.onBillRefresh(activity,layout);
  }
}
