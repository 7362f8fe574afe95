/*
 * Click adapter holding one MoveCarListActivity. Each click forwards the activity and view to the
 * static onBackClick, which finishes that activity.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

final class MoveCarListBackListener implements View.OnClickListener {

    private final MoveCarListActivity activity;

    private MoveCarListBackListener(MoveCarListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MoveCarListActivity activity) {
        return new MoveCarListBackListener( activity);
    }

    @Override
    public void onClick(View v) {
        MoveCarListActivity.onBackClick(activity, v);
    }
}
