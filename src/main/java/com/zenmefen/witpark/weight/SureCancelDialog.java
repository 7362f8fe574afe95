/*
 * Two-button confirmation dialog built on TransparentDialog. The constructor inflates
 * dialog_sure_cancel, finds the title, content, logo, sure and cancel views, and makes the
 * inflated view the content. Callers set texts and click handlers through getters that return the
 * views themselves. Title and content text can be selected.
 */
package com.zenmefen.witpark.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmefen.witpark.R;

public class SureCancelDialog extends TransparentDialog {

    private TextView titleView;

    private ImageView logoView;

    private TextView sureView;

    private TextView cancelView;

    private TextView contentView;

    public SureCancelDialog(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_cancel, null);

        sureView = view.findViewById(R.id.tv_sure);
        cancelView = view.findViewById(R.id.tv_cancel);

        titleView = view.findViewById(R.id.tv_title);
        titleView.setTextIsSelectable(true);

        contentView = view.findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets long content scroll inside the text view. Text selection is
        // enabled after it.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setTextIsSelectable(true);

        logoView = view.findViewById(R.id.iv_logo);

        setContentView(view);
    }


    public TextView getTitle() {
        return titleView;
    }

    /**
     * Neither button has a listener until a caller adds one through these getters, so tapping them
     * does nothing by default.
     */
    public TextView getSure() {
        return sureView;
    }

    public TextView getCancel() {
        return cancelView;
    }

    public TextView getContent() {
        return contentView;
    }
}
