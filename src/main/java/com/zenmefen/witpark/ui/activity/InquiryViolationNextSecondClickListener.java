/*
 * Forwards a view click to InquiryViolationNextActivity._lambda$initBsd$1, passing the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class InquiryViolationNextSecondClickListener implements View.OnClickListener {
    private final InquiryViolationNextActivity activity;

    private InquiryViolationNextSecondClickListener(InquiryViolationNextActivity inquiryViolationNextActivity) {
        this.activity = inquiryViolationNextActivity;
    }

    public static View.OnClickListener create(InquiryViolationNextActivity inquiryViolationNextActivity) {
        return new InquiryViolationNextSecondClickListener(inquiryViolationNextActivity);
    }

    @Override
    public void onClick(View view) {
        // The handler is static, so the captured activity has to be passed in as an argument.
        InquiryViolationNextActivity._lambda$initBsd$1(this.activity, view);
    }
}
