/*
 * Bridges a BooleanCallback dialog result to CallCarOwnerActivity. It keeps the activity given to
 * create and passes each button press, as its positive flag, to the static onBindDialogButton.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.callback.BooleanCallback;

final class CallCarOwnerBindListener implements BooleanCallback {

    private final CallCarOwnerActivity activity;

    private CallCarOwnerBindListener(CallCarOwnerActivity activity) {
        this.activity = activity;
    }

    public static BooleanCallback create(CallCarOwnerActivity activity) {
        return new CallCarOwnerBindListener( activity);
    }

    @Override
    public void onDialogButton(boolean positive) {
        CallCarOwnerActivity.onBindDialogButton(activity, positive);
    }
}
