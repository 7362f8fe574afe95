/*
 * Forwards the adapter's load-more request to WalletDetailActivity's static onLoadMore. The
 * callback takes no arguments, so only the activity captured by create is passed, and create is
 * the only way to build one.
 */
package com.zenmefen.witpark.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class WalletDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final WalletDetailActivity activity;

  private WalletDetailLoadMoreListener(WalletDetailActivity activity) {
    this.activity =activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(WalletDetailActivity activity) {
    return new WalletDetailLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    WalletDetailActivity.onLoadMore(activity);
  }
}
