/*
 * Collects phone, SMS code and two password entries and hands them to the injected presenter,
 * which reports back through getVerifyCodeSuccess and settingPwdSuccess. The country label in
 * tv_country_code decides the account format and the isChina flag sent with each request. The
 * label starts from the launch extra and can be replaced by a pick from CountryCodeActivity. The
 * send-code button also shows countTimer's countdown, which starts only after a successful code
 * request and is cancelled when the screen is destroyed.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.CountryCode;
import com.zenmefen.witpark.ui.contract.PasswordSetting;
import com.zenmefen.witpark.ui.presenter.SettingPwdPresenter;
import com.zenmefen.witpark.util.CountTimerA;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.weight.HideAndShowEditText;

/**
 * 忘记密码: opened from login with the phone and country label typed there; resets the password
 * with an SMS code.
 */
public class SettingPwdActivity extends BaseActivity<SettingPwdPresenter> implements View.OnClickListener, PasswordSetting.PasswordSettingView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.btn_send_code)
    Button mBtnSendCode;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_verify)
    EditText mEdtVerify;
    @BindView(R.id.edt_pwd)
    HideAndShowEditText mEdtPwd;
    @BindView(R.id.edt_pwd_confirm)
    HideAndShowEditText mEdtPwdConfirm;
    @BindView(R.id.tv_country_code)
    TextView tv_countryCode;

    /**
     * A 60-second countdown that ticks every second; initEventAndData attaches it to the send-code
     * button through setTvTimer.
     */
    private CountTimerA countTimer = new CountTimerA(60000, 1000);

    /**
     * countryCode is the login screen's label, e.g. "+86".
     */
    public static void launch(Context context, String phone, String countryCode) {
        Intent intent = new Intent(context, SettingPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("countryCode", countryCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Fills the fields from the launch extras; the country label must arrive in the "+86" form
        // for isChina to match.
        setEditTextValues(mEdtPhone, getIntent().getStringExtra("phone"));
        setTextValues(tv_countryCode, getIntent().getStringExtra("countryCode"));
        mEdtPwd.setLimitChinese(true);
        mEdtPwdConfirm.setLimitChinese(true);
        countTimer.setTvTimer(mBtnSendCode);
        mBtnSendCode.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        tv_countryCode.setOnClickListener(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("忘记密码");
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

    private boolean isChina() {
        // The label is trimmed and must match exactly, so "+86" counts as China while "86" or
        // "+852" does not.
        return "+86".equals(tv_countryCode.getText().toString().trim());
    }

    private String getAccount() {
        String phone = mEdtPhone.getText().toString().trim();
        // A China account is the bare phone. Any other account is the label without its plus, a
        // bar, then the phone: "+852" with "12345678" gives "852|12345678".
        return isChina() ? phone : tv_countryCode.getText().toString().trim().replace("+", "") + "|" + phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.tv_country_code:
                // onActivityResult matches request code 100 to read the chosen country.
                startActivityForResult(new Intent(mContext, CountryCodeActivity.class), 100);
                break;
            case R.id.btn_send_code:
                mPresenter.getVerifyCode(getAccount(), isChina());
                break;
            case R.id.btn_ok:
                // All four inputs are trimmed and passed on; this screen does no checks of its own
                // before the presenter call.
                mPresenter.settingPwd(getAccount(), mEdtVerify.getText().toString().trim(),
                        mEdtPwd.getText().toString().trim(), mEdtPwdConfirm.getText().toString().trim(), isChina());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return carrying data with a CountryCode under
        // "countryCode" updates the label. A code of 86 becomes "+86" and turns isChina on.
        if (requestCode == 100 && data != null) {
            CountryCode info = (CountryCode) data.getSerializableExtra("countryCode");
            tv_countryCode.setText("+" + info.getCode());
        }
    }

    @Override
    public void getVerifyCodeSuccess() {
        // The countdown starts only when the presenter reports the code as sent, so a failed
        // request starts no countdown.
        countTimer.start();
    }

    @Override
    public void settingPwdSuccess() {
        ToastUtil.showShort(App.getInstance(), "密码重置成功，请重新登录");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer ticks against this screen's button once the screen
        // is gone.
        countTimer.cancel();
        super.onDestroy();
    }
}
