/*
 * Connects AvailableInvoiceDetailActivity's seven view fields to views found by id under the
 * source view, and nulls them all on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws when the id is missing or the view is not of the requested
 * class, and names the field in the message. After unbind the activity must not touch these views.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class AvailableInvoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields. Setting it to null marks the binding as
     * released.
     */
    private AvailableInvoiceDetailActivity target;

    public AvailableInvoiceDetailActivity_ViewBinding(AvailableInvoiceDetailActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        // btn_apply_check is bound to btnInvoice, the button that onClick recognises by that same
        // id.
        target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btn_apply_check, "field 'btnInvoice'", Button.class);
    }

    @Override
    public void unbind() {
        AvailableInvoiceDetailActivity target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.mTvMoney = null;
        target.mRv = null;
        target.mTvTip = null;
        target.btnInvoice = null;
    }
}
