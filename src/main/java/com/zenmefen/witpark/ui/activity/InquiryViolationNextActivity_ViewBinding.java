/*
 * Looks up the twelve views InquiryViolationNextActivity uses in its inflated layout and stores
 * them in the activity's fields; unbind clears the same twelve fields and detaches from the
 * activity.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.ClearEditText;

public class InquiryViolationNextActivity_ViewBinding implements Unbinder {
  private InquiryViolationNextActivity target;

  /**
   * Every lookup is required: if any id is absent from source or a view's class does not match,
   * construction throws and the fields after it stay unset.
   */
  public InquiryViolationNextActivity_ViewBinding(InquiryViolationNextActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", TextView.class);
    target.rlyCarType = Utils.findRequiredViewAsType(source, R.id.rly_car_type, "field 'rlyCarType'", RelativeLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.rlyFrame = Utils.findRequiredViewAsType(source, R.id.rly_frame, "field 'rlyFrame'", RelativeLayout.class);
    target.ctFrameNo = Utils.findRequiredViewAsType(source, R.id.cet_frame_num, "field 'ctFrameNo'", ClearEditText.class);
    // frameLine is declared as a plain View, so it is fetched without a type check.
    target.frameLine = Utils.findRequiredView(source, R.id.frame_line, "field 'frameLine'");
    target.rlyEngine = Utils.findRequiredViewAsType(source, R.id.rly_engine, "field 'rlyEngine'", RelativeLayout.class);
    target.ctEngineNo = Utils.findRequiredViewAsType(source, R.id.cet_engine_num, "field 'ctEngineNo'", ClearEditText.class);
    target.btnInquiry = Utils.findRequiredViewAsType(source, R.id.btn_inquiry, "field 'btnInquiry'", Button.class);
  }

  @Override
  public void unbind() {
    InquiryViolationNextActivity target = this.target;
    // Only the first unbind succeeds; a repeat finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.tvCarNo = null;
    target.rlyCarType = null;
    target.tvCarType = null;
    target.rlyFrame = null;
    target.ctFrameNo = null;
    target.frameLine = null;
    target.rlyEngine = null;
    target.ctEngineNo = null;
    target.btnInquiry = null;
  }
}
