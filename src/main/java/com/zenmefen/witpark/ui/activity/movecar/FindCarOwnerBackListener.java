package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

/**
 * Adapter that closes FindCarOwnerActivity on the back tap, as its toolbar back does.
 */
final class FindCarOwnerBackListener implements View.OnClickListener {

    private final FindCarOwnerActivity activity;

    private FindCarOwnerBackListener(FindCarOwnerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FindCarOwnerActivity activity) {
        return new FindCarOwnerBackListener( activity);
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
