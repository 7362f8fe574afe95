/*
 * Connects AdviseActivity to its layout in the ButterKnife style. The constructor looks up each
 * annotated id in the source view and writes it into the activity's matching field, and unbind()
 * releases them all.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class AdviseActivity_ViewBinding implements Unbinder {
    private AdviseActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing or the view has another type. The quoted
     * field name is only used in that error message.
     */
    public AdviseActivity_ViewBinding(AdviseActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.mInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mInput'", EditText.class);
        target.mShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mShow'", ImageView.class);
        target.mShow1 = Utils.findRequiredViewAsType(source, R.id.iv_show1, "field 'mShow1'", ImageView.class);
        target.mShow2 = Utils.findRequiredViewAsType(source, R.id.iv_show2, "field 'mShow2'", ImageView.class);
        target.mShow3 = Utils.findRequiredViewAsType(source, R.id.iv_show3, "field 'mShow3'", ImageView.class);
        target.mShow4 = Utils.findRequiredViewAsType(source, R.id.iv_show4, "field 'mShow4'", ImageView.class);
        target.mCb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        AdviseActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so any later unbind() hits the check
        // above.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.mInput = null;
        target.mShow = null;
        target.mShow1 = null;
        target.mShow2 = null;
        target.mShow3 = null;
        target.mShow4 = null;
        target.mCb = null;
        target.btnSubmit = null;
    }
}
