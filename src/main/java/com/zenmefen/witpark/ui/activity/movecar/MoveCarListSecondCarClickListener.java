/*
 * Click listener fixed to one activity and one car code at creation. Each click calls the
 * activity's static onDeleteCarClick with that code and the view, which lets the delete flow know
 * which car was chosen.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

import com.zenmefen.witpark.model.bean.MyCarCode;

final class MoveCarListSecondCarClickListener implements View.OnClickListener{
    private final MoveCarListActivity activity;
    private final MyCarCode.CarCode code;

    private MoveCarListSecondCarClickListener(MoveCarListActivity activity, MyCarCode.CarCode code) {
        this.activity = activity;
        this.code = code;
    }

    public static View.OnClickListener create(MoveCarListActivity activity, MyCarCode.CarCode code) {
        return new MoveCarListSecondCarClickListener(activity, code);
    }

    @Override
    public void onClick(View v) {
        MoveCarListActivity.onDeleteCarClick(activity, code, v);
    }
}
