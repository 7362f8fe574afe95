/*
 * Connects the eleven view fields of CarManualAuthActivity to their layout ids and clears them
 * again on unbind. These include the four ClearEditText inputs whose text onClick reads for
 * submission. The activity must not touch these fields before the constructor has run, since they
 * are null until assigned here.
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

public class CarManualAuthActivity_ViewBinding implements Unbinder {
  private CarManualAuthActivity target;

  public CarManualAuthActivity_ViewBinding(CarManualAuthActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tv_carNumber'", TextView.class);
    target.ctName = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'ctName'", ClearEditText.class);
    target.ctFrameNum = Utils.findRequiredViewAsType(source, R.id.cet_frame_num, "field 'ctFrameNum'", ClearEditText.class);
    target.ctengineNum = Utils.findRequiredViewAsType(source, R.id.cet_engine_num, "field 'ctengineNum'", ClearEditText.class);
    target.ctBrandNum = Utils.findRequiredViewAsType(source, R.id.cet_brand_num, "field 'ctBrandNum'", ClearEditText.class);
    target.btnAuth = Utils.findRequiredViewAsType(source, R.id.btn_auth, "field 'btnAuth'", Button.class);
    target.btnLoad = Utils.findRequiredViewAsType(source, R.id.btn_load, "field 'btnLoad'", Button.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarManualAuthActivity target = this.target;
    // target is cleared before the fields so that a repeat unbind is caught. The fields are then
    // set to null so the activity no longer refers to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.tv_carNumber = null;
    target.ctName = null;
    target.ctFrameNum = null;
    target.ctengineNum = null;
    target.ctBrandNum = null;
    target.btnAuth = null;
    target.btnLoad = null;
    target.ivPic = null;
  }
}
