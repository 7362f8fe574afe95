/*
 * Copies the views of the violation-result screen into the activity's fields and later clears
 * them. The constructor looks up each view by id inside source and casts it to the field's type.
 * unbind nulls every field it set and may run only once: it clears target first, so a second call
 * finds null and throws.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class InquiryViolationResultActivity_ViewBinding implements Unbinder {
  private InquiryViolationResultActivity target;

  /**
   * Each required lookup throws if source lacks the id or the view has another type, so the layout
   * must hold all six views.
   */
  public InquiryViolationResultActivity_ViewBinding(InquiryViolationResultActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_mumber, "", TextView.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCarCount'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InquiryViolationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.tvCarNo = null;
    target.tvCarCount = null;
    target.mRv = null;
  }
}
