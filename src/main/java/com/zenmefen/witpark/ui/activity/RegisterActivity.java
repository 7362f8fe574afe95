/*
 * Registers a new account by phone number. The user asks for an SMS code, enters it with a
 * password, ticks the agreement box and submits. The country code label decides how the account
 * string is built and sets the isChina flag sent with both requests. The label can be changed
 * through CountryCodeActivity, whose result updates it. The views are @BindView fields and must be
 * bound before initToolBar and initEventAndData use them. The presenter answers through
 * getRegisterCodeSuccess, which starts the countdown, and registerSuccess, which closes the
 * screen.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.CountryCode;
import com.zenmefen.witpark.ui.contract.Register;
import com.zenmefen.witpark.ui.presenter.RegisterPresenter;
import com.zenmefen.witpark.util.CountTimerA;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.weight.HideAndShowEditText;

/**
 * 注册: get an SMS code for the phone, then register with it and go back to login. A number
 * outside +86 is sent as "code|number", as at login.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements View.OnClickListener, Register.RegisterView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.edt_verify)
    EditText mEdtVerify;
    @BindView(R.id.btn_register_code)
    Button mBtnRegisterCode;
    @BindView(R.id.edt_username)
    EditText mEdtUsername;
    @BindView(R.id.edt_password)
    HideAndShowEditText mEdtPassword;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_country_code)
    TextView tv_countryCode;
    @BindView(R.id.tv_province_city)
    TextView tvProvinceCity;
    @BindView(R.id.lly_province_city)
    LinearLayout llyProvinceCity;

    /**
     * 60000 ms in 1000 ms steps, shown on the code button. Unlike the free-pay screens, it starts
     * only after the code request succeeds.
     */
    private CountTimerA countTimer = new CountTimerA(60000, 1000);

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mEdtPassword.setLimitChinese(true);
        // The register request carries no area; province and city are set later in the profile.
        llyProvinceCity.setVisibility(View.GONE);
        // Must be set before getRegisterCodeSuccess can start the timer.
        countTimer.setTvTimer(mBtnRegisterCode);
        mBtnRegisterCode.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mTvRule.setOnClickListener(this);
        tv_countryCode.setOnClickListener(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("注册");
        // setSupportActionBar is only called when the toolbar was bound. The null check on ab
        // below covers the case where no action bar results.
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
     * Compares the trimmed label text exactly, so it stays true until a result from
     * CountryCodeActivity changes the label. A label of "+852" gives false.
     */
    private boolean isChina() {
        return "+86".equals(tv_countryCode.getText().toString().trim());
    }

    private String getAccount() {
        String phone = mEdtUsername.getText().toString().trim();
        // Drops the plus and joins code and phone with a bar. For example, label "+852" and phone
        // "91234567" give "852|91234567", while "+86" sends the phone alone.
        return isChina() ? phone : tv_countryCode.getText().toString().trim().replace("+", "") + "|" + phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.tv_country_code:
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(new Intent(mContext, CountryCodeActivity.class), 100);
                break;
            case R.id.tv_rule:
                // A relative page, which ProtocolActivity prefixes with the API host.
                toH5("用户协议", "agreement1.html");
                break;
            case R.id.btn_register_code:
                // The countdown is not started here. It starts only when the presenter reports
                // success in getRegisterCodeSuccess.
                mPresenter.getVerifyCode(getAccount(), isChina());
                break;
            case R.id.btn_register:
                // The agreement box is the only check made before the request. The other fields go
                // to the presenter as trimmed text.
                if (!mCb.isChecked()) {
                    showErrorMsg("请先阅读并同意用户协议");
                } else {
                    mPresenter.register(getAccount(), mEdtPassword.getText().toString().trim(),
                            mEdtVerify.getText().toString().trim(), isChina());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, not resultCode. When the picker returns no data, the label
        // stays as it was.
        if (requestCode == 100 && data != null) {
            CountryCode info = (CountryCode) data.getSerializableExtra("countryCode");
            // A plus is put in front of the returned code, which is the form isChina and
            // getAccount read.
            tv_countryCode.setText("+" + info.getCode());
        }
    }

    @Override
    public void getRegisterCodeSuccess() {
        countTimer.start();
    }

    @Override
    public void registerSuccess() {
        ToastUtil.showShort(App.getInstance(), "注册成功");
        // Finishing returns to the screen that opened registration.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button after the screen is gone.
        countTimer.cancel();
        super.onDestroy();
    }
}
