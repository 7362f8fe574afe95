/*
 * Binds BillActivity's five views from the inflated layout and later releases them. The
 * constructor looks up each id in source and casts the view, failing with the given field name if
 * the view is missing or of another type; unbind nulls the same fields and detaches the target.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    public BillActivity_ViewBinding(BillActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'mSmartRefreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BillActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are nulled so the activity no longer holds the layout's views.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.mRv = null;
        target.mSmartRefreshLayout = null;
    }
}
