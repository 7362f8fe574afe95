/*
 * Adapts SmartRefreshLayout's refresh callback to WalletDetailActivity. The activity captured by
 * create and the RefreshLayout that fired are passed to the static onRefresh, and the private
 * constructor leaves create as the only entry.
 */
package com.zenmefen.witpark.ui.activity;

final class WalletDetailRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  private final WalletDetailActivity activity;

  private WalletDetailRefreshListener(WalletDetailActivity activity) {
    this.activity =activity;
  }

  public static com.scwang.smartrefresh.layout.listener.OnRefreshListener create(
      WalletDetailActivity activity) {
    return new WalletDetailRefreshListener(activity);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
    WalletDetailActivity.onRefresh(activity,layout);
  }
}
