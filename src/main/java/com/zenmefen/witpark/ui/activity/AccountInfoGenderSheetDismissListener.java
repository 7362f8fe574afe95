/*
 * Forwards a dialog dismissal to AccountInfoActivity's static _lambda$initGenderBsd$3 with the
 * BottomSheetBehavior given to create. It holds no activity, so the handler gets only the behavior
 * and the dismissed dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class AccountInfoGenderSheetDismissListener implements DialogInterface.OnDismissListener {
  private final BottomSheetBehavior behavior;

  private AccountInfoGenderSheetDismissListener(BottomSheetBehavior behavior) {
    this.behavior =behavior;
  }

  public static DialogInterface.OnDismissListener create(BottomSheetBehavior behavior) {
    return new AccountInfoGenderSheetDismissListener(behavior);
  }

  @Override
  public void onDismiss(DialogInterface di) {
    AccountInfoActivity._lambda$initGenderBsd$3(behavior,di);
  }
}
