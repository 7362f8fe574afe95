/*
 * Forwards a view click to InquiryViolationNextActivity._lambda$initBsd$0, passing the activity
 * captured by create and the clicked view.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class InquiryViolationNextClickListener implements View.OnClickListener {
    private final InquiryViolationNextActivity activity;

    private InquiryViolationNextClickListener(InquiryViolationNextActivity inquiryViolationNextActivity) {
        this.activity = inquiryViolationNextActivity;
    }

    /**
     * Returns a new listener on each call, which keeps the activity referenced for as long as the
     * listener lives.
     */
    public static View.OnClickListener create(InquiryViolationNextActivity inquiryViolationNextActivity) {
        return new InquiryViolationNextClickListener(inquiryViolationNextActivity);
    }

    @Override
    public void onClick(View view) {
        InquiryViolationNextActivity._lambda$initBsd$0(this.activity, view);
    }
}
