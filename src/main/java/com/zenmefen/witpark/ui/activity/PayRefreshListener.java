/*
 * Pull-to-refresh listener for the SmartRefreshLayout library; each refresh passes the captured
 * PayActivity and the triggering RefreshLayout to the static
 * PayActivity._lambda$initEventAndData$0.
 */
package com.zenmefen.witpark.ui.activity;

final class PayRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  private final PayActivity activity;

  private PayRefreshListener(PayActivity activity) {
    this.activity = activity;
  }

  public static com.scwang.smartrefresh.layout.listener.OnRefreshListener create(PayActivity activity) {
    return new PayRefreshListener(activity);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    PayActivity._lambda$initEventAndData$0(activity, refreshLayout);
  }
}
