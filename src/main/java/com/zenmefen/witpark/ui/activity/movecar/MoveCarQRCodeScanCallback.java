/*
 * String callback holding a MoveCarQRCodeActivity; each value it receives goes unchanged to the
 * static onScanInput.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.callback.StringCallback;

final class MoveCarQRCodeScanCallback implements StringCallback {
    private final MoveCarQRCodeActivity activity;

    private MoveCarQRCodeScanCallback(MoveCarQRCodeActivity activity) {
        this.activity = activity;
    }

    public static StringCallback create(MoveCarQRCodeActivity activity) {
        return new MoveCarQRCodeScanCallback(activity);
    }

    @Override
    public void onInput(String value) {
        MoveCarQRCodeActivity.onScanInput(activity, value);
    }
}
