/*
 * Shows a vehicle's plate number and lets the user start manual authentication for it. A toolbar
 * help icon explains why authentication matters. The plate and id arrive as intent extras from
 * launch and are passed unchanged to CarManualAuthActivity.launch when the button is tapped. The
 * screen listens on the default EventBus for DataSynEvent2, which CarManualAuthActivity posts
 * after a successful submission, so both screens close together.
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
import com.zenmefen.witpark.event.DataSynEvent2;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.weight.SureDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarAuthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_right_icon)
    ImageView toolbarRightIcon;
    @BindView(R.id.tv_car_num)
    TextView mCarNum;
    @BindView(R.id.btn_auto)
    Button btnAuto;

    private String carNumber;

    private String carId;

    /**
     * The extra keys "carNumber" and "carId" must match the ones read back in initEventAndData, or
     * the screen receives null values.
     */
    public static void launch(Context context, String carNumber, String carId) {
        Intent intent = new Intent(context, CarAuthActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_auth;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initEventAndData() {
        carNumber = getIntent().getStringExtra("carNumber");
        carId = getIntent().getStringExtra("carId");
        mCarNum.setText(carNumber);
        btnAuto.setOnClickListener(this);
        // The activity is registered here and unregistered in onDestroy; without that pairing the
        // default bus would keep delivering events to, and holding, a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolbarRightIcon.setImageResource(R.mipmap.question);
        toolbarRightIcon.setVisibility(View.VISIBLE);
        toolbarRightIcon.setOnClickListener(this);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(this);
        toolbarTitle.setText("认证车辆");
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The action bar's own up arrow and title are turned off, so only the custom back
        // ImageView and the title TextView inside the toolbar are visible.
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
            case R.id.btn_auto:
                // Forwards the same plate and id. This screen stays in the back stack until
                // onDataSynEvent closes it after a successful submission.
                CarManualAuthActivity.launch(mContext, carNumber, carId);
                break;
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.toolbar_right_icon:
                // A new dialog is built on every tap, and its confirm button only cancels it. The
                // text tells the user that vehicle authentication is required for looking up
                // traffic violations.
                SureDialog sureDialog = new SureDialog(mContext);
                sureDialog.getTitle().setText("认证的好处");
                sureDialog.getContent().setText("车辆认证是查违章的必要条件");
                sureDialog.getSure().setText("我知道了");
                sureDialog.getSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sureDialog.cancel();
                    }
                });
                sureDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DataSynEvent2 mMessageEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
