/*
 * Delegates each view click to the onClick instance method of the MyCarActivity captured by
 * create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

final class MyCarClickListener implements View.OnClickListener {
    private final MyCarActivity activity;

    private MyCarClickListener(MyCarActivity myCarActivity) {
        this.activity = myCarActivity;
    }

    public static View.OnClickListener create(MyCarActivity myCarActivity) {
        return new MyCarClickListener(myCarActivity);
    }

    @Override
    public void onClick(View view) {
        // This is a plain instance call, not a static forwarder.
        this.activity.onClick(view);
    }
}
