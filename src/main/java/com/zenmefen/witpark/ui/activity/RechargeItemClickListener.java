package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Passes recharge list item clicks with position through to the activity.
 */
final class RechargeItemClickListener implements BaseQuickAdapter.c {
  private final RechargeActivity activity;

  private RechargeItemClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.c create(RechargeActivity activity) {
    return new RechargeItemClickListener(activity);
  }

  @Override
  public void a(BaseQuickAdapter adapter, View view, int position) {
    RechargeActivity._lambda$initEventAndData$5(activity,adapter,view,position);
  }
}
