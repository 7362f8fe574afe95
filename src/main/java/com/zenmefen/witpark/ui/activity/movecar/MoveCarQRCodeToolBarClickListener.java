/*
 * Click listener holding a MoveCarQRCodeActivity; a click calls its static onBackClick with the
 * activity and the view.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

final class MoveCarQRCodeToolBarClickListener implements View.OnClickListener{
    private final MoveCarQRCodeActivity activity;

    private MoveCarQRCodeToolBarClickListener(MoveCarQRCodeActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MoveCarQRCodeActivity activity) {
        return new MoveCarQRCodeToolBarClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        MoveCarQRCodeActivity.onBackClick(activity, v);
    }
}
