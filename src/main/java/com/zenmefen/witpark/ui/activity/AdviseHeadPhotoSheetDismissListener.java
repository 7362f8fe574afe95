/*
 * Relays a dialog dismissal to AdviseActivity's static _lambda$initHeadPhotoBsd$3 with the
 * BottomSheetBehavior given to create. Because no activity is stored, the handler receives only
 * the behavior and the dismissed dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class AdviseHeadPhotoSheetDismissListener implements DialogInterface.OnDismissListener {
  private final BottomSheetBehavior behavior;

  private AdviseHeadPhotoSheetDismissListener(BottomSheetBehavior behavior) {
    this.behavior =behavior;
  }

  public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
    return new AdviseHeadPhotoSheetDismissListener(behavior);
  }

  @Override
  public void onDismiss(DialogInterface di) {
    AdviseActivity._lambda$initHeadPhotoBsd$3(behavior,di);
  }
}
