/*
 * Click listener for AdDialog's confirm button that forwards each click to
 * ButtonCallback.onConfirm and ignores clicks when no callback was given. Instances come only from
 * create.
 */
package com.zenmefen.witpark.weight;

import android.view.View;

final class OkClickListener implements View.OnClickListener {

    private final AdDialog.ButtonCallback callback;

    private OkClickListener(AdDialog.ButtonCallback callback) {
        this.callback = callback;
    }

    public static View.OnClickListener create(AdDialog.ButtonCallback callback) {
        return new OkClickListener(callback);
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
