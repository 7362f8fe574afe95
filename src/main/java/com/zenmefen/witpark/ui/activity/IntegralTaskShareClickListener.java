/*
 * Forwards a view click to IntegralTaskActivity._lambda$initShareDialog$0 along with the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class IntegralTaskShareClickListener implements View.OnClickListener {
    private final IntegralTaskActivity activity;

    private IntegralTaskShareClickListener(IntegralTaskActivity integralTaskActivity) {
        this.activity = integralTaskActivity;
    }

    public static View.OnClickListener create(IntegralTaskActivity integralTaskActivity) {
        return new IntegralTaskShareClickListener(integralTaskActivity);
    }

    @Override
    public void onClick(View view) {
        // The handler is static, so the activity is passed as its first argument.
        IntegralTaskActivity._lambda$initShareDialog$0(this.activity, view);
    }
}
