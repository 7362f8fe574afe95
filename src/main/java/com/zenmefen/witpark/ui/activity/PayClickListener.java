/*
 * Click listener holding one PayActivity; each click goes to the static
 * PayActivity._lambda$initEventAndData$1 with that activity and the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class PayClickListener implements View.OnClickListener {
  private final PayActivity activity;

  private PayClickListener(PayActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PayActivity activity) {
    return new PayClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    PayActivity._lambda$initEventAndData$1(activity, v);
  }
}
