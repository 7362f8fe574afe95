/*
 * Looks up the pager, start button, dot row and red dot of GuideActivity by id in the source view,
 * and nulls those fields on unbind.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mViewPager'", ViewPager.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.llpointgroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'llpointgroup'", LinearLayout.class);
    // findRequiredView is used without a type because the field is a plain View.
    target.mRedPoint = Utils.findRequiredView(source, R.id.view_red_point, "field 'mRedPoint'");
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.btnStart = null;
    target.llpointgroup = null;
    target.mRedPoint = null;
  }
}
