/*
 * Binds the views of UpdatePasswordActivity. The constructor looks up each view id in the source
 * view and assigns the result straight to the matching package-visible activity field. unbind()
 * clears those fields again and may be called only once per binding.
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
import com.zenmefen.witpark.weight.HideAndShowEditText;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * findRequiredViewAsType throws if an id is missing from the source or the view has a different
   * type, and the quoted field name appears in that error. The seven assignments pair one id with
   * one field each.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mEdtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'mEdtOldPassword'", HideAndShowEditText.class);
    target.mEdtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'mEdtNewPassword'", HideAndShowEditText.class);
    target.mEdtNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edt_new_password_confirm, "field 'mEdtNewPasswordConfirm'", HideAndShowEditText.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // Clearing this.target before the fields means a second unbind() finds null and throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mEdtOldPassword = null;
    target.mEdtNewPassword = null;
    target.mEdtNewPasswordConfirm = null;
    target.mBtnOk = null;
  }
}
