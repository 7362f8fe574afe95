/*
 * Runs IntegralTaskActivity._lambda$initShareDialog$4 when a dialog is dismissed, handing it the
 * BottomSheetBehavior captured by create and the dismissed dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class IntegralTaskShareDismissListener implements DialogInterface.OnDismissListener {
    private final BottomSheetBehavior behavior;

    private IntegralTaskShareDismissListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    public static DialogInterface.OnDismissListener create(BottomSheetBehavior bottomSheetBehavior) {
        return new IntegralTaskShareDismissListener(bottomSheetBehavior);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The behavior is the only state passed on; no activity is referenced.
        IntegralTaskActivity._lambda$initShareDialog$4(this.behavior, dialogInterface);
    }
}
