/*
 * Click adapter that keeps the MoveCarActivity passed to create and forwards each click, with the
 * clicked view, to that activity's static onNavigateClick handler.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

final class MoveCarNavigateListener implements View.OnClickListener {

    private final MoveCarActivity activity;

    private MoveCarNavigateListener(MoveCarActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MoveCarActivity activity) {
        return new MoveCarNavigateListener( activity);
    }

    @Override
    public void onClick(View v) {
        MoveCarActivity.onNavigateClick(activity, v);
    }
}
