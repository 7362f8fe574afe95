/*
 * Lets the user edit the plate number of an existing move-car code and save it through
 * CardCodePresenter. The record id, old plate and phone number arrive as intent extras. The custom
 * plate keyboard is wired to the plate field. A text watcher keeps the OK button and the keyboard
 * mode in step with the input. On OK, an unchanged plate closes the screen, and a changed one is
 * checked by checkFormart() before editCardCode is sent. The presenter calls back
 * saveCardCodeInfoImp(), which returns RESULT_OK to the caller and finishes.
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
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.contract.CardCodeSaving;
import com.zenmefen.witpark.ui.presenter.CardCodePresenter;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;
import com.zenmefen.witpark.weight.keybord.SafeCarEditText;
import com.zenmefen.witpark.weight.keybord.SafeKeyboardCars;

public class EditMoveCarActivity extends BaseActivity<CardCodePresenter> implements View.OnClickListener, CardCodeSaving.CardCodeSavingView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.tv_mobileNo)
    TextView tv_mobileNo;

    @BindView(R.id.ok)
    Button ok;

    @BindView(R.id.ll_layouts)
    LinearLayout lllayouts;

    @BindView(R.id.ct_carNo)
    SafeCarEditText ctcarNo;

    @BindView(R.id.safeKeyboardCar)
    SafeKeyboardCars safeKeyboardCar;

    /**
     * Values from the launching intent. id is passed to editCardCode, carNumber is the original
     * plate used to detect "no change", and mobile is only displayed.
     */
    private String id;
    private String carNumber;
    private String mobile;


    @Override
    protected int getLayout() {
        return R.layout.activity_edit_movecar;
    }

    @Override
    protected void initEventAndData() {

        id = getIntent().getStringExtra("id");
        carNumber = getIntent().getStringExtra("carNumber");
        mobile = getIntent().getStringExtra("mobile");

        ok.setOnClickListener(this);

        // The field and the keyboard are bound in both directions so that each can drive the
        // other. lllayouts is given as the content area the keyboard works against.
        ctcarNo.setBindSafeKeyboard(safeKeyboardCar);
        safeKeyboardCar.setBindedEditText(ctcarNo);
        safeKeyboardCar.setBindedContentLayout(lllayouts);

        ctcarNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit, including the prefill below, so OK starts out enabled
                // exactly when a plate was passed in.
                if (StringUtils.isNoEmpty(ctcarNo.getText().toString())) {
                    setBtnEnabled(ok, true);
                } else {
                    setBtnEnabled(ok, false);
                }
                // The province keyboard is offered for an empty field or when the caret sits at
                // position 0, which is where the plate's first character goes. Every other
                // position gets the normal keyboard.
                if (s.length() == 0 || ctcarNo.getSelectionStart() == 0) {
                    safeKeyboardCar.showProvinceKeyboard(true);
                } else {
                    safeKeyboardCar.showProvinceKeyboard(false);
                }

            }
        });

        setTextValues(tv_mobileNo, mobile);
        // Prefilling the plate moves the caret to the end. The explicit call below then forces the
        // non-province keyboard, because the watcher alone could pick the province one.
        Utils.setTextSelectEnd(ctcarNo, carNumber);

        safeKeyboardCar.showProvinceKeyboard(false);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();

        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener((v) -> finish());

        setTextValues(toolbarTitle, R.string.movecar_edit);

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

    public void loadFail() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:

                String newNo = ctcarNo.getText().toString();

                // The comparison is made against the plate that came in with the intent. If the
                // user retypes the same value, the screen simply closes and no request is sent.
                if (carNumber.equals(newNo)) {
                    finish();
                    return;
                }

                // Only a plate that passes the local format check reaches the presenter. Any
                // rejection has already shown a toast inside checkFormart().
                if (checkFormart()) {
                    mPresenter.editCardCode(newNo, id);
                }
                break;
        }
    }

    /**
     * Returns false and shows the same error toast for any of three failures. Entries shorter than
     * 7 characters fail. A second character that Utils.isNumber accepts as a number fails. Any of
     * 学, 港 or 澳 appearing before the last character also fails. For example, a 6-character entry
     * fails at the length test, and a second character of "5" fails at the number test.
     */
    public boolean checkFormart() {
        String carno = ctcarNo.getText().toString();

        if (carno.length() < 7) {
            ToastUtil.showToast("请输入正确的车牌号");
            return false;
        } else if (Utils.isNumber(carno.substring(1, 2))) {
            ToastUtil.showToast("请输入正确的车牌号");
            return false;
        }
        else {
            // The last character is cut off before the search, so those three characters are
            // allowed only in the final position.
            String headNo = carno.substring(0, carno.length() - 1);
            if (headNo.contains("学") || headNo.contains("港") || headNo.contains("澳")) {
                ToastUtil.showToast("请输入正确的车牌号");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft input mode keeps the system keyboard hidden, so the custom plate keyboard is
        // the only input. clearFocus() needs ctcarNo to be bound by the time super.onCreate
        // returns.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ctcarNo.clearFocus();
    }

    @Override
    public void saveCardCodeInfoImp() {
        ToastUtil.showToast("保存成功");
        setResult(RESULT_OK);
        finish();
    }
}
