package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

/**
 * Adapter that forwards the back tap to MoveCarActivity.onBackClick.
 */
final class MoveCarBackListener implements View.OnClickListener {

    private final MoveCarActivity activity;

    private MoveCarBackListener(MoveCarActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MoveCarActivity activity) {
        return new MoveCarBackListener( activity);
    }

    @Override
    public void onClick(View v) {
        MoveCarActivity.onBackClick(activity, v);
    }
}
