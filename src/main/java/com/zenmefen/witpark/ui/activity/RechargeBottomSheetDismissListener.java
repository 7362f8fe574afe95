/*
 * Dialog dismiss listener that captures a BottomSheetBehavior, not an activity; when the dialog
 * closes it hands that behavior and the dialog to the static
 * RechargeActivity._lambda$initEventAndData$2.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class RechargeBottomSheetDismissListener implements DialogInterface.OnDismissListener {
  private final BottomSheetBehavior behavior;

  private RechargeBottomSheetDismissListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
    return new RechargeBottomSheetDismissListener(behavior);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    RechargeActivity._lambda$initEventAndData$2(behavior,dialog);
  }
}
