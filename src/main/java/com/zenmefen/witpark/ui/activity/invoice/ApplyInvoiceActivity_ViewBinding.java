/*
 * Connects ApplyInvoiceActivity's five view fields to views found by id under the source view, and
 * nulls them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws
 * when the id is absent or the view is of another class, and names the field in the message.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zenmefen.witpark.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the fields. Setting it to null marks the binding as released.
     */
    private ApplyInvoiceActivity target;

    public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.mTl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTl'", SegmentTabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ApplyInvoiceActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.mTl = null;
        target.mVp = null;
    }
}
