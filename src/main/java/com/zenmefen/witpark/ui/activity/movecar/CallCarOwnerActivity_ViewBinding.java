/*
 * Connects the call-owner screen's fields to their views and later releases them. The constructor
 * looks up each of the ten views by resource id in the given root view and assigns it to the
 * matching field on the target activity. unbind() then clears both the target link and every field
 * so the views can be released.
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

public class CallCarOwnerActivity_ViewBinding implements Unbinder {
  private CallCarOwnerActivity target;

  /**
   * Each lookup is required and typed: a missing id or a view of another class makes Butterknife
   * throw at once. Binding therefore fails while the screen is being built, not on a later click.
   */
  public CallCarOwnerActivity_ViewBinding(CallCarOwnerActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.imgstatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgstatus'", ImageView.class);
    target.tvused = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvused'", TextView.class);
    target.tvtip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvtip'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.tv_smsContent = Utils.findRequiredViewAsType(source, R.id.tv_smsContent, "field 'tv_smsContent'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and nulled before the fields are cleared. A second unbind()
    // then finds null and throws IllegalStateException instead of silently doing nothing.
    CallCarOwnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.imgstatus = null;
    target.tvused = null;
    target.tvtip = null;
    target.btn_ok = null;
    target.tv_smsContent = null;
    target.bottomLayout = null;
    target.centerLayout = null;
  }
}
