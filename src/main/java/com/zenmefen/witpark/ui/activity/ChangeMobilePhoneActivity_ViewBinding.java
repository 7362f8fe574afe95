/*
 * Connects eight view fields of ChangeMobilePhoneActivity to their layout ids and clears them on
 * unbind. The fields cover the toolbar parts, a phone number field, a verification code field, a
 * send-code button, a confirm button and a country code label.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmefen.witpark.R;

public class ChangeMobilePhoneActivity_ViewBinding implements Unbinder {
  private ChangeMobilePhoneActivity target;

  public ChangeMobilePhoneActivity_ViewBinding(ChangeMobilePhoneActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw, with the
    // quoted text identifying the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'mEdtVerify'", EditText.class);
    target.mBtnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'mBtnSendCode'", Button.class);
    target.tv_countryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_countryCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeMobilePhoneActivity target = this.target;
    // After the first unbind target is null, so a second call throws IllegalStateException rather
    // than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null one by one, so the views can be released even while the activity
    // object lives on.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mIvBack = null;
    target.mBtnOk = null;
    target.mEdtPhone = null;
    target.mEdtVerify = null;
    target.mBtnSendCode = null;
    target.tv_countryCode = null;
  }
}
