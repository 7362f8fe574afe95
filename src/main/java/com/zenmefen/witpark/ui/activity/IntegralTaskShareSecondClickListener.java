/*
 * Forwards a view click to IntegralTaskActivity._lambda$initShareDialog$1, passing the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class IntegralTaskShareSecondClickListener implements View.OnClickListener {
    private final IntegralTaskActivity activity;

    private IntegralTaskShareSecondClickListener(IntegralTaskActivity integralTaskActivity) {
        this.activity = integralTaskActivity;
    }

    public static View.OnClickListener create(IntegralTaskActivity integralTaskActivity) {
        return new IntegralTaskShareSecondClickListener(integralTaskActivity);
    }

    @Override
    public void onClick(View view) {
        // The activity is passed explicitly because the target is static.
        IntegralTaskActivity._lambda$initShareDialog$1(this.activity, view);
    }
}
