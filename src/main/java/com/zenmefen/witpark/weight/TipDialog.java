/*
 * Static tip dialog. The constructor inflates dialog_tip without a parent and sets it as the
 * content of a TransparentDialog; it keeps no views and attaches no listeners.
 */
package com.zenmefen.witpark.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zenmefen.witpark.R;

public class TipDialog extends TransparentDialog {

    public TipDialog(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip, null);

        setContentView(view);
    }
}
