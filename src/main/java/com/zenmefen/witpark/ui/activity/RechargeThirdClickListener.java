/*
 * Click listener holding one RechargeActivity; each click and its view are passed to the static
 * RechargeActivity._lambda$initEventAndData$3, a handler separate from the other recharge click
 * listeners.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class RechargeThirdClickListener implements View.OnClickListener {
  private final RechargeActivity activity;

  private RechargeThirdClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RechargeActivity activity) {
    return new RechargeThirdClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    RechargeActivity._lambda$initEventAndData$3(activity, v);
  }
}
