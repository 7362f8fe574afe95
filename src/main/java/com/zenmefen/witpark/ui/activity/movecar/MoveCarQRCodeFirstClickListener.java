/*
 * Click listener holding a MoveCarQRCodeActivity; each click calls its static onSaveClick with the
 * activity and the clicked view.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

final class MoveCarQRCodeFirstClickListener implements View.OnClickListener{
    private final MoveCarQRCodeActivity activity;

    private MoveCarQRCodeFirstClickListener(MoveCarQRCodeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MoveCarQRCodeActivity activity) {
        return new MoveCarQRCodeFirstClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        MoveCarQRCodeActivity.onSaveClick(activity, v);
    }
}
