/*
 * Popup dismiss listener bound to one MyInfoActivity; because the dismiss callback carries no
 * arguments, the activity captured by create is what reaches the static
 * MyInfoActivity.onPopupDismiss.
 */
package com.zenmefen.witpark.ui.activity;

import android.widget.PopupWindow;

final class MyInfoPopupDismissListener implements PopupWindow.OnDismissListener {
  private final MyInfoActivity activity;

  private MyInfoPopupDismissListener(MyInfoActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(MyInfoActivity activity) {
    return new MyInfoPopupDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    MyInfoActivity.onPopupDismiss(activity);
  }
}
