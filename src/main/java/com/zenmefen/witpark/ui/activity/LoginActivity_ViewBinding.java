/*
 * Binds the login screen's views onto a LoginActivity's fields and clears them again. The
 * constructor looks up each id inside the inflated source view with Butter Knife's
 * findRequiredViewAsType, which fails at once if a view is missing or has the wrong type. unbind
 * nulls the same fields and the stored target, so the activity no longer holds the views, and a
 * second unbind call throws.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.weight.HideAndShowEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Binding happens eagerly in the constructor, so every listed view must exist in the layout that
   * source was inflated from; one missing id aborts the whole binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mTvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mEdtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'mEdtUsername'", EditText.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", HideAndShowEditText.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.tv_countryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_countryCode'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The stored target doubles as an "already unbound" flag: it is nulled before the fields, so a
    // repeated unbind is caught here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvForgetPwd = null;
    target.mTvRegister = null;
    target.mBtnLogin = null;
    target.mEdtUsername = null;
    target.mEdtPwd = null;
    target.mIvClose = null;
    target.tv_countryCode = null;
  }
}
