/*
 * Shows a full-screen animated prompt with a title, a description and one or two buttons, and
 * builds the content anew on every show call. show fills the texts, wires both buttons to one
 * ButtonCallback through OkClickListener and CancelClickListener, hands the view to
 * AnimDialogUtils, resizes the root layout and then shows it. dialog and rootLayout are only
 * assigned in show, so dismiss and resizeLayout need show to have run first.
 */
package com.zenmefen.witpark.weight;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.dialog.AnimDialogUtils;

public class AdDialog {

    private Activity activity;

    private AnimDialogUtils dialog;

    private DisplayMetrics metrics = new DisplayMetrics();

    private RelativeLayout rootLayout;

    public AdDialog(Activity activity) {
        this.activity = activity;
    }

    // 调整外层布局的高度
    private void resizeLayout() {
        // Needs rootLayout already looked up by show; the height assignment below fails while it
        // is still null.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 屏幕宽度像素
        int screenPx = metrics.widthPixels;
        int margin = Utils.dip2px(activity, 33685930);
        // 调整dialog背景大小
        rootLayout.getLayoutParams().height = App.SCREEN_HEIGHT;
    }

    /**
     * Valid only after show has assigned dialog. The button listeners only forward to the
     * callback, so callers close the dialog from their callback.
     */
    public void dismiss() {
        dialog.dismiss(1);
    }

    /**
     * A null callback is accepted, because both listeners check for null before calling it.
     */
    public interface ButtonCallback {
        void onConfirm();
        void onCancel();
    }

    public void show(String title, String desc, boolean showCancelButton, String confirmText, String cancelText, ButtonCallback callback) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_dialog_content_layout, null);
        TextView titleTex = view.findViewById(R.id.title);
        TextView descTex = view.findViewById(R.id.desc);
        Button okBtn = view.findViewById(R.id.btn_ok);
        Button cancelBtn = view.findViewById(R.id.btn_cancel);

        // With a null or empty title, the title view keeps the visibility set in its layout.
        if (!TextUtils.isEmpty(title)) {
            titleTex.setText(title);
            titleTex.setVisibility(View.VISIBLE);
        }
        descTex.setText(desc);
        okBtn.setText(confirmText);
        // When the cancel button is hidden, cancelText is ignored.
        if (!showCancelButton) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(cancelText);
        }

        // The cancel listener is attached even when its button is gone.
        okBtn.setOnClickListener(OkClickListener.create(callback));
        cancelBtn.setOnClickListener(CancelClickListener.create(callback));

        rootLayout = view.findViewById(R.id.ad_root_content);
        // The #55000000 backdrop is black with alpha 0x55 out of 0xFF. The chain ends with
        // initView, whose result becomes the dialog that dismiss later uses.
        dialog = AnimDialogUtils.getInstance(activity)
                .setBackCloseable(false)
                .setCanceledOnTouchOutside(true)
                .setBackgroundColor(Color.parseColor("#55000000"))
                .setOnClickListener((View.OnClickListener) null)
                .setFullScreen(true)
                .initView(view);
        resizeLayout();  // 调整外层布局
        dialog.show(-11, 11.0, 10.0);
    }

}
