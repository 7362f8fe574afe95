/*
 * Lets the user change their account password. The three password fields and the OK button pass
 * the trimmed inputs to the injected presenter, which reports the outcome back through
 * oldPasswordError or updatePasswordSuccess. The overridden setup hooks use the bound view fields,
 * so those fields must be bound before the hooks run.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.contract.ChangePassword;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenter;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.weight.HideAndShowEditText;

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter> implements View.OnClickListener, ChangePassword.ChangePasswordView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.edt_old_password)
    HideAndShowEditText mEdtOldPassword;
    @BindView(R.id.edt_new_password)
    HideAndShowEditText mEdtNewPassword;
    @BindView(R.id.edt_new_password_confirm)
    HideAndShowEditText mEdtNewPasswordConfirm;

    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Starts the screen with an explicit intent that carries no extras, so the screen needs no
     * input from the caller.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, UpdatePasswordActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initInject() {
        // Fills the injected fields, including mPresenter, which onClick uses when OK is tapped,
        // so injection has to happen before any click.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mEdtOldPassword.setLimitChinese(true);
        mEdtNewPassword.setLimitChinese(true);
        mEdtNewPasswordConfirm.setLimitChinese(true);
        // The OK button is the only place that sends an update request; there is no submit action
        // on the keyboard.
        mBtnOk.setOnClickListener(this);
    }

    @Override
    protected void initToolBar() {
        // Calls the base setup first, then hides the action bar's own title so that only the
        // custom toolbarTitle view shows text.
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        // The null check keeps setup going if the layout has no toolbar; the action bar is then
        // whatever getSupportActionBar returns, which may be null.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    /**
     * A String argument picks this overload rather than Activity.setTitle(CharSequence), so the
     * text goes into the custom toolbar view.
     */
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        // The back image and the OK button share this listener and are told apart by view id; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.btn_ok:
                // Each value is trimmed, so " abc " is sent as "abc". Any check, such as whether
                // the two new entries match, is left to the presenter.
                mPresenter.updatePassword(
                        mEdtOldPassword.getText().toString().trim(),
                        mEdtNewPassword.getText().toString().trim(),
                        mEdtNewPasswordConfirm.getText().toString().trim()
                );
                break;
        }
    }

    @Override
    public void oldPasswordError() {
        ToastUtil.showShort(App.getInstance(), "原密码不正确");
        pop();
    }

    @Override
    public void updatePasswordSuccess() {
        ToastUtil.showShort(App.getInstance(), "修改密码成功");
        finish();
    }
}
