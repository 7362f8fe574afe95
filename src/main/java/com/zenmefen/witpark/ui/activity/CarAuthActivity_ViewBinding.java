/*
 * Connects CarAuthActivity's view fields to views in its layout and releases them again. The
 * constructor resolves six ids under source, casting each view to its field's type, and unbind
 * clears the same six fields.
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

public class CarAuthActivity_ViewBinding implements Unbinder {
  private CarAuthActivity target;

  public CarAuthActivity_ViewBinding(CarAuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'toolbarRightIcon'", ImageView.class);
    target.mCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mCarNum'", TextView.class);
    target.btnAuto = Utils.findRequiredViewAsType(source, R.id.btn_auto, "field 'btnAuto'", Button.class);
  }

  @Override
  public void unbind() {
    CarAuthActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.toolbarRightIcon = null;
    target.mCarNum = null;
    target.btnAuto = null;
  }
}
