/*
 * Click listener bound to one RechargeActivity; each click, with its view, goes to the static
 * RechargeActivity._lambda$initEventAndData$0.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class RechargeClickListener implements View.OnClickListener {
  private final RechargeActivity activity;

  private RechargeClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RechargeActivity activity) {
    return new RechargeClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    RechargeActivity._lambda$initEventAndData$0(activity, v);
  }
}
