package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

/**
 * Adapter that closes EditMoveCarActivity on the back tap, as its toolbar back does.
 */
final class EditMoveCarBackListener implements View.OnClickListener {

    private final EditMoveCarActivity activity;

    private EditMoveCarBackListener(EditMoveCarActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(EditMoveCarActivity activity) {
        return new EditMoveCarBackListener( activity);
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
