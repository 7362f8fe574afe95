/*
 * Binds the views of a registration layout into a RegisterActivity's fields and clears them again
 * on unbind. The constructor resolves thirteen ids under source and writes each result into the
 * activity. Unbind first detaches the target, then nulls the same thirteen fields, and throws if
 * it is called a second time.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.HideAndShowEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the only record that the
   * bindings were cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    target.mEdtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'mEdtVerify'", EditText.class);
    target.mBtnRegisterCode = Utils.findRequiredViewAsType(source, R.id.btn_register_code, "field 'mBtnRegisterCode'", Button.class);
    target.mEdtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'mEdtUsername'", EditText.class);
    // The cast targets the project's HideAndShowEditText class, so the layout must put that class
    // or a subclass under edt_password, or binding throws.
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", HideAndShowEditText.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    // The quoted name only labels the exception message; the assignment itself is what picks the
    // field.
    target.tv_countryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_countryCode'", TextView.class);
    target.tvProvinceCity = Utils.findRequiredViewAsType(source, R.id.tv_province_city, "field 'tvProvinceCity'", TextView.class);
    target.llyProvinceCity = Utils.findRequiredViewAsType(source, R.id.lly_province_city, "field 'llyProvinceCity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call stops at the null
    // check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mCb = null;
    target.mBtnRegister = null;
    target.mEdtVerify = null;
    target.mBtnRegisterCode = null;
    target.mEdtUsername = null;
    target.mEdtPassword = null;
    target.mTvRule = null;
    target.tv_countryCode = null;
    target.tvProvinceCity = null;
    target.llyProvinceCity = null;
  }
}
