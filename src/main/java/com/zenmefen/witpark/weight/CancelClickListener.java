/*
 * Click listener for AdDialog's cancel button that forwards each click to ButtonCallback.onCancel
 * and does nothing when the callback is null.
 */
package com.zenmefen.witpark.weight;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    private final AdDialog.ButtonCallback callback;

    private CancelClickListener(AdDialog.ButtonCallback callback) {
        this.callback = callback;
    }

    public static View.OnClickListener create(AdDialog.ButtonCallback callback) {
        return new CancelClickListener(callback);
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
    }

}
