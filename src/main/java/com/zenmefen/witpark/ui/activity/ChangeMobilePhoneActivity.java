/*
 * Lets the user pick a country code, request an SMS code for a new phone number and confirm the
 * change through MobilePhonePresenter. The presenter calls back getRegisterCodeSuccess and
 * changeMobilePhoneSuccess. Both requests use getAccount and isChina, which are derived from the
 * shown country code, so the code text and the phone field should stay the same between the two
 * taps. A 60-second countdown on the send button starts only after the server accepts the code
 * request.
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
import com.zenmefen.witpark.ui.contract.ChangeMobile;
import com.zenmefen.witpark.ui.presenter.MobilePhonePresenter;
import com.zenmefen.witpark.util.CountTimerA;
import com.zenmefen.witpark.util.ToastUtil;

/**
 * 更换手机号: an SMS code goes to the new number, which replaces the account's number once the
 * code is confirmed.
 */
public class ChangeMobilePhoneActivity extends BaseActivity<MobilePhonePresenter> implements View.OnClickListener, ChangeMobile.ChangeMobileView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_verify)
    EditText mEdtVerify;
    @BindView(R.id.btn_send_code)
    Button mBtnSendCode;
    @BindView(R.id.tv_country_code)
    TextView tv_countryCode;

    /**
     * 60000 ms in total with a 1000 ms tick, so the countdown runs 60 one-second steps.
     */
    private CountTimerA countTimer = new CountTimerA(60000, 1000);

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChangeMobilePhoneActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_mobile_phone;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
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
        toolbarTitle.setText("更换手机号");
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
        // Relies on onActivityResult writing the code with a leading "+", so "+86" matches only
        // the China entry.
        return "+86".equals(tv_countryCode.getText().toString().trim());
    }

    private String getAccount() {
        String phone = mEdtPhone.getText().toString().trim();
        // Numbers outside China get the bare code and a bar in front: code "+852" and phone "123"
        // give "852|123".
        return isChina() ? phone : tv_countryCode.getText().toString().trim().replace("+", "") + "|" + phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.tv_country_code:
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(new Intent(mContext, CountryCodeActivity.class), 100);
                break;
            case R.id.btn_send_code:
                mPresenter.getVerifyCode2(getAccount(), isChina());
                break;
            case R.id.btn_ok:
                mPresenter.changeMobilePhone(mEdtVerify.getText().toString().trim(), getAccount(), isChina());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without a choice, so the code is left unchanged;
        // resultCode is not checked.
        if (requestCode == 100 && data != null) {
            CountryCode info = (CountryCode) data.getSerializableExtra("countryCode");
            tv_countryCode.setText("+" + info.getCode());
        }
    }

    @Override
    public void getRegisterCodeSuccess() {
        // The countdown starts only on a successful request, so a failed request starts no
        // countdown.
        countTimer.start();
    }

    @Override
    public void changeMobilePhoneSuccess() {
        // Saves only the phone field, never the country code that went into getAccount.
        App.getAppComponent().getPreferencesHelper().setMobileNumber(mEdtPhone.getText().toString().trim());
        ToastUtil.showShort(App.getInstance(), "更换手机号成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button once the activity is gone.
        countTimer.cancel();
        super.onDestroy();
    }
}
