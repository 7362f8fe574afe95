/*
 * Click listener bound to one RechargeActivity that forwards each click to the static
 * RechargeActivity._lambda$stateError$6, passing the activity and the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class RechargeErrorClickListener implements View.OnClickListener {
  private final RechargeActivity activity;

  private RechargeErrorClickListener(RechargeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RechargeActivity activity) {
    return new RechargeErrorClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    RechargeActivity._lambda$stateError$6(activity, v);
  }
}
