/*
 * Click listener holding only the activity; each click goes to the activity's static onAddCarClick
 * together with the clicked view.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

final class MoveCarListFirstClickListener implements View.OnClickListener{
    private final MoveCarListActivity activity;

    private MoveCarListFirstClickListener(MoveCarListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MoveCarListActivity activity) {
        return new MoveCarListFirstClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        MoveCarListActivity.onAddCarClick(activity, v);
    }
}
