/*
 * Click adapter holding one CallCarOwnerActivity. Each click, with its view, goes to that
 * activity's static onBackClick, and instances are made only through create.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.view.View;

final class CallCarOwnerBackListener implements View.OnClickListener {

    private final CallCarOwnerActivity activity;

    private CallCarOwnerBackListener(CallCarOwnerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CallCarOwnerActivity activity) {
        return new CallCarOwnerBackListener( activity);
    }

    @Override
    public void onClick(View v) {
        CallCarOwnerActivity.onBackClick(activity, v);
    }
}
