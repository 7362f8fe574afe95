/*
 * Collects a phone number, an SMS code and a plate number to apply for the move-car service, then
 * shows the resulting QR code. The plate is split between a one-character prefix field (ctcarNo_,
 * province keyboard) and a main field (ctcarNo), each driven by its own custom keyboard. Text
 * watchers enable the get-code label and the submit button. Tapping get-code validates the phone
 * number and asks MoveCarPresenter for an SMS, and the presenter's getSmsImp callback starts the
 * countdown. Submitting first runs checkFormart, which fills carNo; saveCardCodeInfoImp later
 * reads that same field when it opens MoveCarQRCodeActivity.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.DataSynEvent;
import com.zenmefen.witpark.ui.contract.CardCodeSave;
import com.zenmefen.witpark.ui.presenter.MoveCarPresenter;
import com.zenmefen.witpark.util.CountTimerA;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.util.jlog.JLog;
import com.zenmefen.witpark.weight.ClearEditText;
import com.zenmefen.witpark.weight.keybord.SafeCarEditText;
import com.zenmefen.witpark.weight.keybord.SafeKeyboardCars;

/**
 * 描述：申请挪车
 */

public class ApplyMoveCarActivity extends BaseActivity<MoveCarPresenter>
        implements View.OnClickListener, CardCodeSave.CardCodeSaveView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;


    @BindView(R.id.ct_phone)
    ClearEditText ctphone;

    @BindView(R.id.ct_smsCode)
    ClearEditText ctsmsCode;
    @BindView(R.id.tv_getcode)
    TextView tvgetcode;

    @BindView(R.id.ok)
    Button ok;

    @BindView(R.id.ll_layouts)
    LinearLayout lllayouts;

    @BindView(R.id.ct_carNo_)
    SafeCarEditText ctcarNo_;

    @BindView(R.id.ct_carNo)
    SafeCarEditText ctcarNo;

    @BindView(R.id.safeKeyboardCar)
    SafeKeyboardCars safeKeyboardCar;

    @BindView(R.id.safeKeyboardCar_)
    SafeKeyboardCars safeKeyboardCar_;


    @BindView(R.id.addHeight)
    View addHeight;


    /**
     * defaultCarNo is the optional plate passed in the intent. carNo is rebuilt by every
     * checkFormart call and then read by the submit and success paths, so it always holds the
     * plate from the latest validation.
     */
    private String defaultCarNo,carNo;
    /**
     * Countdown shown on the get-code label; getSmsImp starts it only when it is non-null.
     */
    CountTimerA countTimer;


    /**
     * Wires the views after binding: each plate field is paired both ways with its own keyboard,
     * both keyboards share lllayouts as their content layout, and three watchers keep the button
     * states in sync with the inputs.
     */
    private void initView() {

        countTimer.setTvTimer(tvgetcode);
        tvgetcode.setOnClickListener(this);
        ok.setOnClickListener(this);
        ctcarNo.setBindSafeKeyboard(safeKeyboardCar);
        safeKeyboardCar.setBindedEditText(ctcarNo);
        safeKeyboardCar.setBindedContentLayout(lllayouts);
        // The main field's keyboard is not in province mode; the prefix keyboard below is, so the
        // first plate character comes from the province set.
        safeKeyboardCar.setProvinceMode(false);


        // The one-character prefix field hides its clear icon.
        ctcarNo_.setShowClearIcon(false);
        ctcarNo_.setBindSafeKeyboard(safeKeyboardCar_);
        safeKeyboardCar_.setBindedEditText(ctcarNo_);
        safeKeyboardCar_.setBindedContentLayout(lllayouts);
        safeKeyboardCar_.setProvinceMode(true);
        safeKeyboardCar_.setTag("0x1234");



        // The phone watcher alone also drives the get-code label.
        ctphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check trims the text, so a phone field holding only spaces greys out and
                // disables get-code.
                if (StringUtils.isNoEmpty(ctphone.getText().toString().trim())) {
                    Utils.setTextColor(tvgetcode,R.color.color_default);
                    tvgetcode.setEnabled(true);
                } else {
                    tvgetcode.setTextColor(getColors(R.color.ui_gray));
                    tvgetcode.setEnabled(false);
                }
                // Only this watcher also requires at least seven characters in prefix plus main plate
                // field; the other two watchers check emptiness alone, so the button state depends
                // on which field changed last.
                if (!StringUtils.isNoEmpty(ctphone.getText().toString())
                        || !StringUtils.isNoEmpty(ctcarNo.getText().toString())||(ctcarNo_.getText().toString() + ctcarNo.getText().toString()).length()<7
                        || !StringUtils.isNoEmpty(ctsmsCode.getText().toString())) {

                    setBtnEnabled(ok,false);

                } else {
                    setBtnEnabled(ok,true);

                }
            }
        });


        ctcarNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // This checks only that the fields are non-empty, so a short plate can enable the
                // button; the length rule is enforced again by checkFormart on click.
                if (!StringUtils.isNoEmpty(ctphone.getText().toString())
                        || !StringUtils.isNoEmpty(ctcarNo.getText().toString())
                        || !StringUtils.isNoEmpty(ctsmsCode.getText().toString())) {

                    setBtnEnabled(ok,false);

                } else {
                    setBtnEnabled(ok,true);

                }
            }
        });

        // The SMS-code watcher applies the same emptiness-only rule as the plate watcher.
        ctsmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isNoEmpty(ctphone.getText().toString())
                        || !StringUtils.isNoEmpty(ctcarNo.getText().toString())
                        || !StringUtils.isNoEmpty(ctsmsCode.getText().toString())) {
                    setBtnEnabled(ok,false);
                } else {
                    setBtnEnabled(ok,true);
                }
            }
        });

        // Initial state: get-code starts disabled because the watchers fire only when the text
        // changes.
        tvgetcode.setTextColor(getColors(R.color.ui_gray));
        tvgetcode.setEnabled(false);


    }

    // Shows the spacer view while the soft keyboard is open.
    static void handleSoftInputChanged(ApplyMoveCarActivity activity, int height) {
        JLog.v("键盘height--" + height);
        // Heights of 100 or less, such as 0 when the keyboard closes, hide the spacer again.
        if (height > 100) {
            activity.addHeight.setVisibility(View.VISIBLE);
        } else {
            activity.addHeight.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes the screen; the clicked view is not used.
     */
    static void onBackClick(ApplyMoveCarActivity activity, View view) {
        activity.finish();
    }


    /**
     * Joins prefix and main field into carNo and rejects it when it has fewer than 7 characters,
     * when Utils.isNumber accepts its second character, or when 学, 港 or 澳 appears before its last
     * character. Example: "粤B12345" has length 7, second character "B" and no banned character, so
     * it passes; "粤123456" fails on its second character.
     */
    public boolean checkFormart() {
        carNo = ctcarNo_.getText().toString() + ctcarNo.getText().toString();
        if (carNo.length() < 7) {
            ToastUtil.showToast("请输入正确的车牌号");
            return false;
        } else if (Utils.isNumber(carNo.substring(1, 2))) {
            ToastUtil.showToast("请输入正确的车牌号");
            return false;
        }
        // All characters except the last, so a banned character is allowed only in the final
        // position: "粤B1234学" passes.
        String prefix = carNo.substring(0, carNo.length() - 1);
        if (prefix.contains("学") || prefix.contains("港") || prefix.contains("澳")) {
            ToastUtil.showToast("请输入正确的车牌号");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_movecar;
    }

    @Override
    protected void initEventAndData() {
        // initView runs first so the keyboards and watchers are attached before the plate fields
        // are filled.
        initView();

        defaultCarNo = getIntent().getStringExtra("defaultCarNo");
        // A passed plate is split into its first character and the rest: "粤B12345" gives "粤" and
        // "B12345". Without one, only the prefix is prefilled with 粤.
        if (StringUtils.isNoEmpty(defaultCarNo)) {
            setEditTextValues(ctcarNo_,defaultCarNo.substring(0, 1));
            setEditTextValues(ctcarNo,defaultCarNo.substring(1, defaultCarNo.length()));

        }else{
            setEditTextValues(ctcarNo_,"粤");
        }

        // Focus moves to the main plate field after filling, leaving the prefix field unfocused.
        ctcarNo_.clearFocus();
        ctcarNo.requestFocus();

        KeyBoardUtils.registerSoftInputChangedListener(this, ApplyMoveCarSoftInputListener.create(this));
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; the click handlers dereference it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(ApplyMoveCarBackListener.create(this));
        setTextValues(toolbarTitle, R.string.movecar_apply);
        // A missing toolbar is skipped, and the ActionBar title stays hidden because toolbarTitle
        // shows the screen title.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // checkFormart must run first: it sets carNo, which the submit call then reads.
                if (checkFormart()) {
                    mPresenter.submitCardCode(carNo, ctphone.getText().toString(), ctsmsCode.getText().toString());
                }
                break;

            case R.id.tv_getcode:
                String mobile = ctphone.getText().toString();
                // An invalid number shows a toast and returns without contacting the presenter;
                // the countdown starts only later, in getSmsImp.
                if (!StringUtils.isValidMobile(mobile)) {
                    ToastUtil.showToast("请输入正确的手机号");
                    return;
                }
                mPresenter.requestMoveCarSms(mobile);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the system soft keyboard hidden when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void loadFail() {
    }

    @Override
    public void getSmsImp() {
        // Runs when the presenter reports that the SMS was sent.
        if (countTimer != null) {
            countTimer.start();
        }
    }

    @Override
    public void saveCardCodeInfoImp(String qrCodeInfo) {
        // On success, sends a DataSynEvent to EventBus subscribers and closes any open
        // MoveCarListActivity before opening the QR screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DataSynEvent());
        App.getInstance().finishActivity(MoveCarListActivity.class);


        Bundle bundle = new Bundle();
        bundle.putString("qrCodeInfo", qrCodeInfo);
        // The car number is the full plate checkFormart built, prefix character included.
        bundle.putString("carNumber", carNo);
        toActivity(MoveCarQRCodeActivity.class, bundle);
        // Finishing after the start removes the form from the back stack.
        finish();
    }


}
