/*
 * Bridges BaseQuickAdapter item clicks to WalletActivity. The adapter, clicked view and item
 * position i go, with the activity captured by create, to the static _lambda$initEventAndData$0.
 * No bounds check on i is made here.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class WalletItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final WalletActivity activity;

  private WalletItemClickListener(WalletActivity activity) {
    this.activity =activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(WalletActivity activity) {
    return new WalletItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View v, int i) {
    WalletActivity._lambda$initEventAndData$0(activity,adapter, v, i);
  }
}
