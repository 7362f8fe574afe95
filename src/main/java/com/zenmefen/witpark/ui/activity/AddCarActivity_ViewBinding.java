/*
 * Binds the views of `AddCarActivity`. The constructor looks up each id under the given root view
 * and stores it, cast, into the matching activity field; ButterKnife's `findRequiredViewAsType`
 * fails if a view is absent or of the wrong type. `unbind` clears the target reference first and
 * then nulls every field, so the activity no longer holds any of the views.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.parkingwang.keyboard.view.InputView;
import com.zenmefen.witpark.R;

public class AddCarActivity_ViewBinding implements Unbinder {

  private AddCarActivity target;

  public AddCarActivity_ViewBinding(AddCarActivity target, View view) {
    this.target = target;

    target.mInputView = Utils.findRequiredViewAsType(view, R.id.input_view, "field 'mInputView'", InputView.class);
    target.mBtnBind = Utils.findRequiredViewAsType(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(view, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mTvLicenceToggle = Utils.findRequiredViewAsType(view, R.id.tv_licence_toggle, "field 'mTvLicenceToggle'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(view, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mLlHint = Utils.findRequiredViewAsType(view, R.id.ll_hint, "field 'mLlHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    // A second call finds `target` already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mBtnBind = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mTvLicenceToggle = null;
    target.mTvCarNumber = null;
    target.mLlHint = null;
  }
}
