/*
 * Passes the adapter's load-more request to WalletActivity's static _lambda$initEventAndData$2.
 * Nothing comes with the request, so only the activity captured by create is forwarded.
 */
package com.zenmefen.witpark.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class WalletLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final WalletActivity activity;

  private WalletLoadMoreListener(WalletActivity activity) {
    this.activity =activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(WalletActivity activity) {
    return new WalletLoadMoreListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    WalletActivity._lambda$initEventAndData$2(activity);
  }
}
