/*
 * Fills the five view fields of InquiryViolationActivity from the inflated layout and nulls them
 * on unbind. A missing id or a view of another type makes the constructor throw.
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
import com.zenmefen.witpark.weight.ClearEditText;

public class InquiryViolationActivity_ViewBinding implements Unbinder {
  private InquiryViolationActivity target;

  public InquiryViolationActivity_ViewBinding(InquiryViolationActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.ctCarNumber = Utils.findRequiredViewAsType(source, R.id.cet_car_number, "field 'ctCarNumber'", ClearEditText.class);
    target.btnInquiry = Utils.findRequiredViewAsType(source, R.id.btn_inquiry, "field 'btnInquiry'", Button.class);
  }

  @Override
  public void unbind() {
    InquiryViolationActivity target = this.target;
    // Clearing target before the fields makes any later unbind call throw rather than write to the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.ctCarNumber = null;
    target.btnInquiry = null;
  }
}
