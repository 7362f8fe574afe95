/*
 * Forwards a view click to the static MyCarActivity.onCancelUnbindClick, passing the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class MyCarUnbindSecondClickListener implements View.OnClickListener {
    private final MyCarActivity activity;

    private MyCarUnbindSecondClickListener(MyCarActivity myCarActivity) {
        this.activity = myCarActivity;
    }

    public static View.OnClickListener create(MyCarActivity myCarActivity) {
        return new MyCarUnbindSecondClickListener(myCarActivity);
    }

    @Override
    public void onClick(View view) {
        // The activity and the view reach the handler unchanged.
        MyCarActivity.onCancelUnbindClick(this.activity, view);
    }
}
