/*
 * Click listener that binds one activity and one car code when it is created. On a click it
 * forwards both, with the clicked view, to the activity's static onEditCarClick, so no per-row
 * state lives on the activity.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

import com.zenmefen.witpark.model.bean.MyCarCode;

final class MoveCarListCarClickListener implements View.OnClickListener{
    private final MoveCarListActivity activity;
    private final MyCarCode.CarCode code;

    private MoveCarListCarClickListener(MoveCarListActivity activity, MyCarCode.CarCode code) {
        this.activity = activity;
        this.code = code;
    }

    public static View.OnClickListener create(MoveCarListActivity activity, MyCarCode.CarCode code) {
        return new MoveCarListCarClickListener(activity, code);
    }

    @Override
    public void onClick(View v) {
        MoveCarListActivity.onEditCarClick(activity, code, v);
    }
}
