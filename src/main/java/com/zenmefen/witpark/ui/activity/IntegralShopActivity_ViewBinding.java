/*
 * Builds the view bindings for an IntegralShopActivity. The constructor looks up seven views in
 * the source view by id and stores them in the activity's fields. unbind() later sets those fields
 * back to null, and it works only once per binding.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class IntegralShopActivity_ViewBinding implements Unbinder {
  private IntegralShopActivity target;

  public IntegralShopActivity_ViewBinding(IntegralShopActivity target, View source) {
    this.target = target;

    // A required lookup fails right away when the id is absent from the layout. The quoted field
    // name is used in that failure message.
    target.mVStatus = Utils.findRequiredView(source, R.id.v_status, "field 'mVStatus'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so that the activity's fields
    // can still be reached below.
    IntegralShopActivity target = this.target;
    // A second unbind() finds the target already null and throws, which makes double release an
    // error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVStatus = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mRv = null;
    target.mRlBg = null;
    target.mRl = null;
  }
}
