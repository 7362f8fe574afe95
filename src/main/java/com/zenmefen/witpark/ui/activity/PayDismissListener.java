/*
 * Dialog dismiss listener that captures a BottomSheetBehavior rather than an activity; on
 * dismissal it passes that behavior and the dismissed dialog to the static
 * PayActivity._lambda$initEventAndData$2.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class PayDismissListener implements DialogInterface.OnDismissListener {
  private final BottomSheetBehavior behavior;

  private PayDismissListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
    return new PayDismissListener(behavior);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    PayActivity._lambda$initEventAndData$2(behavior,dialog);
  }
}
