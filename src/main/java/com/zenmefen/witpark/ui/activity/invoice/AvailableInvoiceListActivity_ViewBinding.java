/*
 * Binds the activity's toolbar, back button, menu, list and refresh layout from the inflated
 * layout, and clears them on unbind. Butter Knife's findRequiredViewAsType fails if a view is
 * missing or has the wrong type. unbind may run once only: it clears the target first and throws
 * if called again, and afterwards the activity's view fields are null.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenmefen.witpark.R;

public class AvailableInvoiceListActivity_ViewBinding implements Unbinder {
    private AvailableInvoiceListActivity target;

    public AvailableInvoiceListActivity_ViewBinding(AvailableInvoiceListActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AvailableInvoiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.toolbarMenu = null;
        target.mRv = null;
        target.mSmartRefreshLayout = null;
    }
}
