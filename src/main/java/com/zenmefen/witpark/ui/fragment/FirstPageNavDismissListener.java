/*
 * Dismiss listener that holds a BottomSheetBehavior. When its dialog is dismissed, it hands that
 * behavior and the dialog to FirstPageFragment.onNavigationDismiss. The private constructor leaves
 * create as the way to build one.
 */
package com.zenmefen.witpark.ui.fragment;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class FirstPageNavDismissListener implements DialogInterface.OnDismissListener {
  private final BottomSheetBehavior behavior;

  private FirstPageNavDismissListener(BottomSheetBehavior behavior) {
    this.behavior = behavior;
  }

  public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
    return new FirstPageNavDismissListener(behavior);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    FirstPageFragment.onNavigationDismiss(behavior, dialog);
  }
}
