/*
 * Base dialog for the app's popups. It removes the title bar, paints a transparent background
 * image and stores the window's layout params in a protected field for subclasses. Subclasses call
 * setContentView in their own constructors, after this setup has run.
 */
package com.zenmefen.witpark.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.zenmefen.witpark.R;

public class TransparentDialog extends Dialog {
    protected Context context;

    protected WindowManager.LayoutParams params;

    public TransparentDialog(Context context) {
        super(context);

        initWindow(context);
    }

    /**
     * Runs from the constructor, before any subclass adds content, because requestWindowFeature
     * must be called before content is set.
     */
    private void initWindow(Context context) {
        // 去除头部
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setBackgroundDrawableResource(R.mipmap.transparent_bg);

        this.context = context;

        Window window = this.getWindow();

        params = window.getAttributes();


        //设置透明度
        params.alpha = 1.0f;

        window.setAttributes(params);

        if (params != null) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            params.gravity = Gravity.CENTER;
        }
    }
}
