/*
 * Lets the user type a licence plate on a popup plate keyboard and then either bind it as a car or
 * submit it against a scanned `tn`, depending on the "type" extra. The `launch` methods put "type"
 * and "tn" into the intent, and `initToolBar` reads them back into `mType` and `mTn` and sets the
 * title and button text. `initEventAndData` attaches the keyboard to the input view. `onClick`
 * reads the plate and calls the presenter that matches `mType`, and the presenter answers through
 * `bindCarSuccess`, `scanSuccess` or `scanError`. The activity is registered on EventBus until
 * `onDestroy`, and in scan mode a `DataSynEvent3` closes it.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.zenmefen.parallaxbacklayout.widget.ParallaxState;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.event.DataSynEvent3;
import com.zenmefen.witpark.ui.contract.CarBindScan.CarBindScanView;
import com.zenmefen.witpark.ui.presenter.AddCarPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCarActivity extends BaseActivity<AddCarPresenter> implements
        View.OnClickListener, CarBindScanView {
    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.btn_bind)
    Button       mBtnBind;
    @BindView(R.id.toolbar_title)
    TextView     toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar      toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView    mIvBack;
    @BindView(R.id.tv_licence_toggle)
    TextView mTvLicenceToggle;

    /**
     * `ADD_CAR` and `SCAN` are the accepted values of the "type" extra; with any other value the
     * title is not set and the bind button does nothing.
     */
    public static final int ADD_CAR=0;
    private PopupKeyboard mPopupKeyboard;

    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;

    /**
     * Result code passed to `setResult` only from `bindCarSuccess`.
     */
    public static final int ADD_CAR_SUCCESS = 1000;
    public static final int SCAN = 1;

    /**
     * Captured at click time so that `scanError` can show the exact plate that was submitted.
     */
    private String    mCurrentCarNumber;
    /**
     * Sent with `bindCar`: "1" while the toggle reports checked, "2" otherwise, starting at "2".
     */
    private String carType = "2";

    private int          mType;
    private String       mTn;

    /**
     * Opens add-car mode with no `tn`.
     */
    public static void launch(Context context){
        launch(context,0,null);
    }

    /**
     * Uses `startActivity`, so the `ADD_CAR_SUCCESS` result is only received by a caller that
     * starts this activity for a result itself; `tn` matters only when type is `SCAN`.
     */
    public static void launch(Context context,int type,String tn){
        Intent intent = new Intent(context,AddCarActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("tn",tn);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Must stay paired with the unregister in `onDestroy`; without it `onDataSynEvent` never
        // fires.
        EventBus.getDefault().register(this);
        ViewGroup decor = (ViewGroup) this.getWindow().getDecorView();
        if(decor.getChildAt(0) instanceof ParallaxState){
            // an empty callback is installed on the slide-back layout
            ((ParallaxState)decor.getChildAt(0)).setSlideCallback(new ParallaxState.SlideCallback(){});
        }
        mBtnBind.setOnClickListener(this);
        // The keyboard must be attached to mInputView before its toggle callback is set and before
        // mInputView.performFirstFieldView() runs.
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(mInputView,this);
        // `super` keeps the toggle view updated, and the override mirrors its checked state into
        // `carType`, which `onClick` reads later.
        mPopupKeyboard.getController().setDebugEnabled(false).bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(mTvLicenceToggle) {
            @Override
            public void onNumberTypeChanged(boolean isNxChecked) {
                super.onNumberTypeChanged(isNxChecked);
                if (isNxChecked) {
                    carType="1";
                } else {
                    carType="2";
                }
            }
        });
        mInputView.performFirstFieldView();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // A missing "type" extra gives 0, which is `ADD_CAR`; `onClick` and `onDataSynEvent` both
        // read `mType`.
        mType = getIntent().getIntExtra("type",0);
        mTn = getIntent().getStringExtra("tn");
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        switch (mType){
            case ADD_CAR:
                toolbarTitle.setText("添加车辆");
                break;
            case SCAN:
                toolbarTitle.setText("输入车牌号");
                mBtnBind.setText("确定");
                break;
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
                mCurrentCarNumber = mInputView.getNumber();
                // The result does not come back here: the presenter later calls one of the view
                // callbacks below.
                switch (mType){
                    case ADD_CAR:
                        mPresenter.bindCar(mCurrentCarNumber, carType);
                        break;
                    case SCAN:
                        mPresenter.scanCarNumber(mTn,mCurrentCarNumber);
                        break;
                }
                break;
            case R.id.toolbar_leftback:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void bindCarSuccess() {
        // Adds one to the stored bind count (2 becomes 3) before returning `ADD_CAR_SUCCESS` to
        // the caller.
        App.getAppComponent().getPreferencesHelper().setBindCarCount(App.getAppComponent().getPreferencesHelper().getBindCarCount()+1);
        setResult(ADD_CAR_SUCCESS);
        finish();
    }

    @Override
    public void scanSuccess(String tn) {
        // This screen stays open behind the payment screen and closes only when a `DataSynEvent3`
        // arrives.
        PayActivity.launch(mContext,tn);
        mLlHint.setVisibility(View.GONE);
    }

    @Override
    public void scanError() {
        // Echoes the submitted plate inside the hint row that this method makes visible.
        mTvCarNumber.setText(mCurrentCarNumber);
        mLlHint.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent3 event) {
        // In add-car mode the event is ignored.
        if (mType==SCAN) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
