/*
 * Cancels password-free payment for one car on one pay channel in two steps: send an SMS code,
 * then submit it with the signing id to remove the signing. The car number and the channel bean
 * arrive in the launch intent and feed the tip text and both requests. The phone number shown
 * comes from stored preferences and is passed through Utils.num2Other before display. The
 * presenter answers through sendCodeSuccess, sendCodeError or removeSignSuccess. Those answers,
 * together with clicks, drive the countdown on the send button.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.FreePayBean;
import com.zenmefen.witpark.ui.contract.SignRemove;
import com.zenmefen.witpark.ui.presenter.RemoveFreePaySignPresenter;
import com.zenmefen.witpark.util.CountTimerA;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;

/**
 * 解约免密支付 of one car: an SMS code goes to the account's phone, then the signing is removed
 * with it. FreePayActivity reloads its list when it comes back to the front.
 */
public class RemoveFreePaySignActivity extends BaseActivity<RemoveFreePaySignPresenter> implements View.OnClickListener, SignRemove.SignRemoveView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_right_icon)
    ImageView toolbarRightIcon;
    @BindView(R.id.btn_send_code)
    Button mBtnSendCode;
    @BindView(R.id.edt_verify)
    EditText mEdtVerify;
    @BindView(R.id.btn_remove_sign)
    Button mBtnRemoveSign;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.lly_mobile)
    LinearLayout llyMobile;
    @BindView(R.id.tv_mobileNo)
    TextView mMobileNo;
    @BindView(R.id.view_line)
    View vLine;

    private String mCarNumber;
    private FreePayBean.PaySignInfosBean mBean;
    /**
     * 60000 ms in 1000 ms steps, shown on the send button. It is started on click, reset on a send
     * error and cancelled on destroy.
     */
    private CountTimerA countTimer = new CountTimerA(60000, 1000);

    public static void launch(Context context, String carNumber, FreePayBean.PaySignInfosBean bean) {
        Intent intent = new Intent(context, RemoveFreePaySignActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("serializable", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_remove_free_pay_sign;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        // Hidden, and no listener is set on it here.
        toolbarRightIcon.setVisibility(View.GONE);
        toolbarTitle.setText("解除免密支付");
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

    @Override
    protected void initEventAndData() {
        mCarNumber = getIntent().getStringExtra("carNumber");
        // The bean must be present: its bank name is used at once, and its signing id and channel
        // id are used in the requests.
        mBean = (FreePayBean.PaySignInfosBean) getIntent().getSerializableExtra("serializable");
        // For car A12345 and bank name X, the tip reads 解除A12345的X免密支付，验证码将发送至, and the phone
        // number follows in its own view.
        mTvTip.setText("解除" + mCarNumber + "的" + mBean.getBankName() + "免密支付，验证码将发送至");
        // The number comes from stored preferences, not from the bean.
        mMobileNo.setText(Utils.num2Other(App.getAppComponent().getPreferencesHelper().getMobileNumber()));
        countTimer.setTvTimer(mBtnSendCode);
        mBtnSendCode.setOnClickListener(this);
        mBtnRemoveSign.setOnClickListener(this);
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
                // Unlike the open screen, no member id is sent; only the car number and the
                // channel id go with the request.
                mPresenter.sendRemoveSignCode(mCarNumber, mBean.getPayChannelId() + "");
                break;
            case R.id.btn_remove_sign:
                // Needs the bean's signing id in addition to the code, the car number and the
                // channel id used when sending.
                mPresenter.removeSign(mEdtVerify.getText().toString().trim(), mBean.getSignId(), mCarNumber, mBean.getPayChannelId() + "");
                break;
        }
    }

    @Override
    public void sendCodeSuccess(String requestId) {
        ToastUtil.showShort(App.getInstance(), "验证码已发送");
    }

    @Override
    public void sendCodeError(String codeMsg) {
        countTimer.cancel();
        // Calling onFinish right after cancel runs the timer's end-of-countdown step at once,
        // instead of after the remaining ticks.
        countTimer.onFinish();
    }

    @Override
    public void removeSignSuccess() {
        ToastUtil.showShort(App.getInstance(), "解约成功");
        // The screen closes only on success, so a failed removal keeps the screen and the typed
        // code.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super, so no tick reaches the button after the activity is destroyed.
        countTimer.cancel();
        super.onDestroy();
    }
}
