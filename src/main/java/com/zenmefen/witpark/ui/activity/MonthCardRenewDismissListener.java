/*
 * Runs MonthCardRenewActivity._lambda$initEventAndData$1 when a dialog is dismissed, passing the
 * BottomSheetBehavior captured by create and the dismissed dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class MonthCardRenewDismissListener implements DialogInterface.OnDismissListener {
    private final BottomSheetBehavior behavior;

    private MonthCardRenewDismissListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    public static DialogInterface.OnDismissListener create(BottomSheetBehavior bottomSheetBehavior) {
        return new MonthCardRenewDismissListener(bottomSheetBehavior);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // No activity is referenced here; the behavior is the only state carried.
        MonthCardRenewActivity._lambda$initEventAndData$1(this.behavior, dialogInterface);
    }
}
