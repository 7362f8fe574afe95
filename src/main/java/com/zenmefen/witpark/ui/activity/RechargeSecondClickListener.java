/*
 * Click listener holding one RechargeActivity; each click and its view go to the static
 * RechargeActivity._lambda$initEventAndData$1, a different handler from RechargeClickListener's.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class RechargeSecondClickListener implements View.OnClickListener {
  private final RechargeActivity activity;

  private RechargeSecondClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RechargeActivity activity) {
    return new RechargeSecondClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    RechargeActivity._lambda$initEventAndData$1(activity, v);
  }
}
