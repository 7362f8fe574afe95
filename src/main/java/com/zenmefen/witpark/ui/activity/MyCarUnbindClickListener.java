/*
 * Forwards a view click to the static MyCarActivity.onUnbindClick, passing the activity captured
 * by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class MyCarUnbindClickListener implements View.OnClickListener {
    private final MyCarActivity activity;

    private MyCarUnbindClickListener(MyCarActivity myCarActivity) {
        this.activity = myCarActivity;
    }

    public static View.OnClickListener create(MyCarActivity myCarActivity) {
        return new MyCarUnbindClickListener(myCarActivity);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through unchanged.
        MyCarActivity.onUnbindClick(this.activity, view);
    }
}
