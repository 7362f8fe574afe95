/*
 * Forwards a view click to IntegralTaskActivity._lambda$initShareDialog$3, passing the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class IntegralTaskShareFourthClickListener implements View.OnClickListener {
    private final IntegralTaskActivity activity;

    private IntegralTaskShareFourthClickListener(IntegralTaskActivity integralTaskActivity) {
        this.activity = integralTaskActivity;
    }

    public static View.OnClickListener create(IntegralTaskActivity integralTaskActivity) {
        return new IntegralTaskShareFourthClickListener(integralTaskActivity);
    }

    @Override
    public void onClick(View view) {
        // The activity and the view are passed through unchanged.
        IntegralTaskActivity._lambda$initShareDialog$3(this.activity, view);
    }
}
