/*
 * Relays SmartRefreshLayout's refresh callback to WalletActivity's static
 * _lambda$initEventAndData$1, passing the activity captured by create and the RefreshLayout that
 * triggered the refresh.
 */
package com.zenmefen.witpark.ui.activity;

final class WalletRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  private final WalletActivity activity;

  private WalletRefreshListener(WalletActivity activity) {
    this.activity =activity;
  }

  public static com.scwang.smartrefresh.layout.listener.OnRefreshListener create(WalletActivity activity) {
    return new WalletRefreshListener(activity);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
    WalletActivity._lambda$initEventAndData$1(activity,layout);
  }
}
