/*
 * Forwards a view click to IntegralTaskActivity._lambda$initShareDialog$2, passing the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class IntegralTaskShareThirdClickListener implements View.OnClickListener {
    private final IntegralTaskActivity activity;

    private IntegralTaskShareThirdClickListener(IntegralTaskActivity integralTaskActivity) {
        this.activity = integralTaskActivity;
    }

    public static View.OnClickListener create(IntegralTaskActivity integralTaskActivity) {
        return new IntegralTaskShareThirdClickListener(integralTaskActivity);
    }

    @Override
    public void onClick(View view) {
        // Both the activity and the clicked view reach the handler unchanged.
        IntegralTaskActivity._lambda$initShareDialog$2(this.activity, view);
    }
}
