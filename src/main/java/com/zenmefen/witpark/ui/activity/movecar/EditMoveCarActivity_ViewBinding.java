/*
 * Connects the plate-edit screen's fields to their views. The constructor finds eight views by id
 * in the root view, including the custom plate field and plate keyboard, and stores each on the
 * activity. unbind() drops the target and nulls every field so the screen no longer holds its
 * views.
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
import com.zenmefen.witpark.weight.keybord.SafeCarEditText;
import com.zenmefen.witpark.weight.keybord.SafeKeyboardCars;

public class EditMoveCarActivity_ViewBinding implements Unbinder {
  private EditMoveCarActivity target;

  /**
   * Each view is required and cast to the declared type. A missing id or wrong widget class makes
   * construction throw rather than leaving a null field.
   */
  public EditMoveCarActivity_ViewBinding(EditMoveCarActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.tv_mobileNo = Utils.findRequiredViewAsType(source, R.id.tv_mobileNo, "field 'tv_mobileNo'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
    target.lllayouts = Utils.findRequiredViewAsType(source, R.id.ll_layouts, "field 'lllayouts'", LinearLayout.class);
    target.ctcarNo = Utils.findRequiredViewAsType(source, R.id.ct_carNo, "field 'ctcarNo'", SafeCarEditText.class);
    target.safeKeyboardCar = Utils.findRequiredViewAsType(source, R.id.safeKeyboardCar, "field 'safeKeyboardCar'", SafeKeyboardCars.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind() throw IllegalStateException instead of
    // nulling an already released activity twice.
    EditMoveCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.tv_mobileNo = null;
    target.ok = null;
    target.lllayouts = null;
    target.ctcarNo = null;
    target.safeKeyboardCar = null;
  }
}
