package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

/**
 * Adapter that closes MoveCarActivity on the back tap, as its toolbar back does.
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
        activity.finish();
    }
}
