/*
 * String callback holding a MoveCarQRCodeActivity; every input value it receives is passed
 * unchanged to the static onKeyBackInput.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.callback.StringCallback;

final class MoveCarQRCodeKeyDownCallback implements StringCallback {
    private final MoveCarQRCodeActivity activity;

    private MoveCarQRCodeKeyDownCallback(MoveCarQRCodeActivity activity) {
        this.activity = activity;
    }

    public static StringCallback create(MoveCarQRCodeActivity activity) {
        return new MoveCarQRCodeKeyDownCallback(activity);
    }

    @Override
    public void onInput(String value) {
        MoveCarQRCodeActivity.onKeyBackInput(activity, value);
    }
}
