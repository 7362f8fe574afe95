/*
 * One-button notice dialog built on TransparentDialog. The constructor inflates dialog_sure, finds
 * the title, content, logo and sure views, and makes the inflated view the content. Callers fill
 * texts and attach the button handler through getters that return the views themselves. Title and
 * content text can be selected.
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

public class SureDialog extends TransparentDialog {

    private TextView titleView;

    private ImageView logoView;

    private TextView sureView;

    private TextView contentView;

    public SureDialog(Context context) {
        super(context);

        initView();

    }

    private void initView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure, null);

        sureView = view.findViewById(R.id.tv_sure);

        titleView = view.findViewById(R.id.tv_title);
        titleView.setTextIsSelectable(true);

        contentView = view.findViewById(R.id.tv_content);
        // Lets long content scroll inside the text view instead of being cut off.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setTextIsSelectable(true);

        logoView = view.findViewById(R.id.iv_logo);

        setContentView(view);
    }


    public TextView getTitle() {
        return titleView;
    }

    /**
     * The button gets no listener here, so the caller must attach one.
     */
    public TextView getSure() {
        return sureView;
    }

    public TextView getContent() {
        return contentView;
    }
}
