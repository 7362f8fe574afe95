/*
 * Click adapter that holds one ApplyMoveCarActivity and passes each click, with the clicked view,
 * to that activity's static onBackClick handler. Instances come only from create.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

final class ApplyMoveCarBackListener implements View.OnClickListener {

    private final ApplyMoveCarActivity activity;

    private ApplyMoveCarBackListener(ApplyMoveCarActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ApplyMoveCarActivity activity) {
        return new ApplyMoveCarBackListener( activity);
    }

    @Override
    public void onClick(View v) {
        ApplyMoveCarActivity.onBackClick(activity, v);
    }
}
