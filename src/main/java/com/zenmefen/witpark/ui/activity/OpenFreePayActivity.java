/*
 * Lets a user turn on password-free payment for one car on one pay channel in two steps: request
 * an SMS code, then submit it to sign. The car number and the channel bean come in through the
 * launch intent and are held in fields for both steps. The presenter does the requests and reports
 * back through sendCodeSuccess, sendCodeError or signSuccess. The class is generic over its
 * presenter, so a subclass can keep the layout and flow and swap only the presenter.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.FreePayBean;
import com.zenmefen.witpark.ui.contract.SignCode;
import com.zenmefen.witpark.ui.presenter.OpenFreePayPresenter;
import com.zenmefen.witpark.util.CountTimerA;
import com.zenmefen.witpark.util.ToastUtil;

/**
 * 开通免密支付 (a bank channel; OpenBalanceFreePayActivity the balance) for one car: send an SMS
 * code, then sign with it. FreePayActivity reloads its list when it comes back to the front.
 */
public class OpenFreePayActivity<P extends OpenFreePayPresenter> extends BaseActivity<P> implements View.OnClickListener, SignCode.SignCodeView {

    private EditText mEdtVerify;
    private String mCarNumber;
    private FreePayBean.PaySignInfosBean mBean;
    /**
     * One countdown of 60000 ms ticking every 1000 ms, which is 60 ticks. Its text view is set in
     * initEventAndData, and it is cancelled in onDestroy.
     */
    private CountTimerA countTimer = new CountTimerA(60000, 1000);

    /**
     * Always starts this class, never a subclass, which is why OpenBalanceFreePayActivity has its
     * own launch.
     */
    public static void launch(Context context, String carNumber, FreePayBean.PaySignInfosBean bean) {
        Intent intent = new Intent(context, OpenFreePayActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("serializable", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_open_free_pay;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        findViewById(R.id.toolbar_leftback).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_leftback).setOnClickListener(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("开通免密支付");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    @Override
    protected void initEventAndData() {
        mCarNumber = getIntent().getStringExtra("carNumber");
        // The caller must pass the bean under "serializable". It is read at once for the bank name
        // and later for the channel id in both requests.
        mBean = (FreePayBean.PaySignInfosBean) getIntent().getSerializableExtra("serializable");
        ((TextView) findViewById(R.id.tv_car_number)).setText(mCarNumber);
        ((TextView) findViewById(R.id.tv_bank_name)).setText(mBean.getBankName());
        mEdtVerify = (EditText) findViewById(R.id.edt_verify);
        // Must run before any click can happen, because the send-code case starts the timer.
        countTimer.setTvTimer((TextView) findViewById(R.id.btn_send_code));
        findViewById(R.id.btn_send_code).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.btn_send_code:
                // The countdown starts at once and is reset if sending fails.
                countTimer.start();
                // The member id comes from stored preferences, not from the intent. The channel id
                // is sent as text by joining it with an empty string.
                mPresenter.sendSignCode(mCarNumber, App.getAppComponent().getPreferencesHelper().getMemberId(), mBean.getPayChannelId() + "");
                break;
            case R.id.btn_ok:
                // Sends the trimmed code as typed. This method makes no empty or length check of
                // its own.
                mPresenter.sign(mEdtVerify.getText().toString().trim(), mCarNumber, mBean.getPayChannelId() + "");
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String requestId) {
        ToastUtil.showShort(App.getInstance(), "验证码已发送");
    }

    @Override
    public void sendCodeError(String codeMsg) {
        // cancel stops further ticks, and the direct onFinish call runs the timer's
        // end-of-countdown step at once instead of after the remaining seconds.
        countTimer.cancel();
        countTimer.onFinish();
    }

    @Override
    public void signSuccess() {
        ToastUtil.showShort(App.getInstance(), "开通成功");
        // The screen closes only on success, so a failed sign keeps the screen and the typed code.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super, so no later tick reaches the text view of a destroyed activity.
        countTimer.cancel();
        super.onDestroy();
    }
}
