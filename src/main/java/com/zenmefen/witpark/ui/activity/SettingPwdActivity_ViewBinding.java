/*
 * Binds the views of SettingPwdActivity by id into that activity's fields. These are the toolbar
 * title and toolbar, the back ImageView, and the confirm and send-code buttons. They also include
 * EditTexts for the phone number and verification code, two HideAndShowEditText fields for the
 * password and its confirmation, and the country code TextView. Each lookup fails if the id is
 * absent or the view has another type. unbind nulls every one of these fields and then clears the
 * target, so the activity no longer holds the views. Calling unbind again throws
 * IllegalStateException.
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
import com.zenmefen.witpark.weight.HideAndShowEditText;

public class SettingPwdActivity_ViewBinding implements Unbinder {
    private SettingPwdActivity target;

    public SettingPwdActivity_ViewBinding(SettingPwdActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_leftback, "field 'mIvBack'", ImageView.class);
        target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        target.mBtnSendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'mBtnSendCode'", Button.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mEdtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'mEdtVerify'", EditText.class);
        // Both password fields must be HideAndShowEditText in the layout, or the typed lookup
        // fails.
        target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", HideAndShowEditText.class);
        target.mEdtPwdConfirm = Utils.findRequiredViewAsType(source, R.id.edt_pwd_confirm, "field 'mEdtPwdConfirm'", HideAndShowEditText.class);
        target.tv_countryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_countryCode'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingPwdActivity target = this.target;
        // The target is cleared before the fields, so a second call fails here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.mIvBack = null;
        target.mBtnOk = null;
        target.mBtnSendCode = null;
        target.mEdtPhone = null;
        target.mEdtVerify = null;
        target.mEdtPwd = null;
        target.mEdtPwdConfirm = null;
        target.tv_countryCode = null;
    }
}
