/*
 * Calls MyCarActivity.onUnbindDismiss when a dialog is dismissed, passing the BottomSheetBehavior
 * captured by create and the dismissed dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class MyCarUnbindDismissListener implements DialogInterface.OnDismissListener {
    private final BottomSheetBehavior behavior;

    private MyCarUnbindDismissListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    public static DialogInterface.OnDismissListener create(BottomSheetBehavior bottomSheetBehavior) {
        return new MyCarUnbindDismissListener(bottomSheetBehavior);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The listener keeps only the behavior and holds no activity reference.
        MyCarActivity.onUnbindDismiss(this.behavior, dialogInterface);
    }
}
