/*
 * Relays a dialog dismissal to AccountInfoActivity's static _lambda$initHeadPhotoBsd$7 along with
 * the BottomSheetBehavior captured by create. No activity is held, so the handler sees only the
 * behavior and the dismissed dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class AccountInfoHeadPhotoSheetDismissListener implements DialogInterface.OnDismissListener {
  private final BottomSheetBehavior behavior;

  private AccountInfoHeadPhotoSheetDismissListener(BottomSheetBehavior behavior) {
    this.behavior =behavior;
  }

  public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
    return new AccountInfoHeadPhotoSheetDismissListener(behavior);
  }

  @Override
  public void onDismiss(DialogInterface di) {
    AccountInfoActivity._lambda$initHeadPhotoBsd$7(behavior,di);
  }
}
