/*
 * Butter Knife view binding for ApplyMoveCarActivity. The constructor looks up each bound id
 * inside the source view and assigns the found view to the matching package-visible field;
 * findRequiredViewAsType fails when the view is absent or of the wrong type, with the quoted field
 * name in the message. unbind nulls every one of those fields and the stored target, so a second
 * unbind call throws.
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
import com.zenmefen.witpark.weight.ClearEditText;
import com.zenmefen.witpark.weight.keybord.SafeCarEditText;
import com.zenmefen.witpark.weight.keybord.SafeKeyboardCars;

public class ApplyMoveCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings cleared.
   */
  private ApplyMoveCarActivity target;

  public ApplyMoveCarActivity_ViewBinding(ApplyMoveCarActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.ctphone = Utils.findRequiredViewAsType(source, R.id.ct_phone, "field 'ctphone'", ClearEditText.class);
    target.ctsmsCode = Utils.findRequiredViewAsType(source, R.id.ct_smsCode, "field 'ctsmsCode'", ClearEditText.class);
    target.tvgetcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tvgetcode'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.lllayouts = Utils.findRequiredViewAsType(source, R.id.ll_layouts, "field 'lllayouts'", LinearLayout.class);
    target.ctcarNo_ = Utils.findRequiredViewAsType(source, R.id.ct_carNo_, "field 'ctcarNo_'", SafeCarEditText.class);
    target.ctcarNo = Utils.findRequiredViewAsType(source, R.id.ct_carNo, "field 'ctcarNo'", SafeCarEditText.class);
    target.safeKeyboardCar = Utils.findRequiredViewAsType(source, R.id.safeKeyboardCar, "field 'safeKeyboardCar'", SafeKeyboardCars.class);
    target.safeKeyboardCar_ = Utils.findRequiredViewAsType(source, R.id.safeKeyboardCar_, "field 'safeKeyboardCar_'", SafeKeyboardCars.class);
    // addHeight is a plain View field, so the untyped lookup is enough.
    target.addHeight = Utils.findRequiredView(source, R.id.addHeight, "field 'addHeight'");
  }

  @Override
  public void unbind() {
    ApplyMoveCarActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, through the local copy, so the cleared state is recorded first.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.ctphone = null;
    target.ctsmsCode = null;
    target.tvgetcode = null;
    target.ok = null;
    target.lllayouts = null;
    target.ctcarNo_ = null;
    target.ctcarNo = null;
    target.safeKeyboardCar = null;
    target.safeKeyboardCar_ = null;
    target.addHeight = null;
  }
}
