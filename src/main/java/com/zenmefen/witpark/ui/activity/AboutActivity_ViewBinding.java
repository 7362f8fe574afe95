/*
 * Connects AboutActivity's Butter Knife fields to views found by id in the source view;
 * findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

/**
 * 关于我们
 */

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mBtnCheckUpdate = Utils.findRequiredViewAsType(source, R.id.btn_check_update, "field 'mBtnCheckUpdate'", Button.class);
    }

    @Override
    public void unbind() {
        // Unbinding is allowed once: a second call finds target null and throws. The target's view
        // fields are set to null so they no longer point at the layout.
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.mTvVersion = null;
        target.mBtnCheckUpdate = null;
    }
}
