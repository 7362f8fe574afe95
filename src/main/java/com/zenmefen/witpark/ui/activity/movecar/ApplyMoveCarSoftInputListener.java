/*
 * Adapter from the KeyBoardUtils soft-input callback to ApplyMoveCarActivity. It keeps the
 * activity given to create and passes each reported keyboard height to the activity's static
 * handleSoftInputChanged.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.util.KeyBoardUtils;

final class ApplyMoveCarSoftInputListener implements KeyBoardUtils.OnSoftInputChangedListener {

    private final ApplyMoveCarActivity activity;

    private ApplyMoveCarSoftInputListener(ApplyMoveCarActivity activity) {
        this.activity = activity;
    }

    public static KeyBoardUtils.OnSoftInputChangedListener create(ApplyMoveCarActivity activity) {
        return new ApplyMoveCarSoftInputListener( activity);
    }

    @Override
    public void onSoftInputChanged(int height) {
        ApplyMoveCarActivity.handleSoftInputChanged(activity, height);
    }
}
