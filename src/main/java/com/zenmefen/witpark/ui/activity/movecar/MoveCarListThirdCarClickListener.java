/*
 * Click listener fixed to one activity and one car code. A click calls the activity's static
 * onShowQRCodeClick with the code and view, so the code display receives the car the listener was
 * built for.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

import com.zenmefen.witpark.model.bean.MyCarCode;

final class MoveCarListThirdCarClickListener implements View.OnClickListener{
    private final MoveCarListActivity activity;
    private final MyCarCode.CarCode code;

    private MoveCarListThirdCarClickListener(MoveCarListActivity activity, MyCarCode.CarCode code) {
        this.activity = activity;
        this.code = code;
    }

    public static View.OnClickListener create(MoveCarListActivity activity, MyCarCode.CarCode code) {
        return new MoveCarListThirdCarClickListener(activity, code);
    }

    @Override
    public void onClick(View v) {
        MoveCarListActivity.onShowQRCodeClick(activity, code, v);
    }
}
