package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

/**
 * Adapter that routes the back tap to FindCarOwnerActivity.onBackClick.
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
        FindCarOwnerActivity.onBackClick(activity, v);
    }
}
