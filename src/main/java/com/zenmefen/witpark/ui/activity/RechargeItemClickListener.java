/*
 * Adapter item click listener for RechargeActivity; each tapped row's adapter, view and position
 * are forwarded unchanged, with the captured activity, to the static
 * RechargeActivity._lambda$initEventAndData$5.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final RechargeActivity activity;

  private RechargeItemClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(RechargeActivity activity) {
    return new RechargeItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    RechargeActivity._lambda$initEventAndData$5(activity,adapter,view,position);
  }
}
