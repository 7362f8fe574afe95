/*
 * Runs InquiryViolationNextActivity._lambda$initBsd$2 when a dialog is dismissed, passing the
 * BottomSheetBehavior captured by create and the dismissed dialog.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;

final class InquiryViolationNextDismissListener implements DialogInterface.OnDismissListener {
    private final BottomSheetBehavior behavior;

    private InquiryViolationNextDismissListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    public static DialogInterface.OnDismissListener create(BottomSheetBehavior bottomSheetBehavior) {
        return new InquiryViolationNextDismissListener(bottomSheetBehavior);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // No activity reference is kept; the behavior is the only state carried to the handler.
        InquiryViolationNextActivity._lambda$initBsd$2(this.behavior, dialogInterface);
    }
}
