/*
 * Dismiss listener for RechargeActivity that, unlike RechargeBottomSheetDismissListener, routes to
 * a different handler: it passes the captured BottomSheetBehavior and the dialog to
 * RechargeActivity._lambda$initEventAndData$4.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class RechargeDialogDismissListener implements DialogInterface.OnDismissListener {
  private final BottomSheetBehavior behavior;

  private RechargeDialogDismissListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
    return new RechargeDialogDismissListener(behavior);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    RechargeActivity._lambda$initEventAndData$4(behavior,dialog);
  }
}
