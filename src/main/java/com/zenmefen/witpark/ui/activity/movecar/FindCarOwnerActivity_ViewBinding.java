/*
 * Connects the find-owner screen's fields to their views. The constructor resolves nine views by
 * resource id in the given root view and assigns them to the activity's fields. unbind() releases
 * the activity reference and nulls each field so the views are no longer held.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class FindCarOwnerActivity_ViewBinding implements Unbinder {
  private FindCarOwnerActivity target;

  /**
   * Each lookup throws if the id is absent or the view is not of the expected class, so all nine
   * fields are non-null once construction returns.
   */
  public FindCarOwnerActivity_ViewBinding(FindCarOwnerActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.imgstatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgstatus'", ImageView.class);
    target.tvtip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvtip'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.tvused = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvused'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared. Calling unbind() a second time therefore
    // throws IllegalStateException.
    FindCarOwnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.imgstatus = null;
    target.tvtip = null;
    target.btn_ok = null;
    target.tvused = null;
    target.bottomLayout = null;
    target.contentLayout = null;
  }
}
