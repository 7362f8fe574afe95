/*
 * Shows the result of looking up a car owner from a scanned move-car code and lets the user notify
 * that owner. The code id comes from the intent extras and is sent to findCarOwner2 right away.
 * findCarOwnerImp() stores the outcome in UIstatus and updates the layout. The same btn_ok then
 * either requests the notification or goes back to the move-car home screen. After the
 * notification succeeds, the extras bundle, now also holding carNumber, is forwarded to
 * CallCarOwnerActivity.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.ui.contract.CarOwnerFind;
import com.zenmefen.witpark.ui.presenter.CarCodeNotifyPresenter;

public class FindCarOwnerActivity extends BaseActivity<CarCodeNotifyPresenter> implements View.OnClickListener, CarOwnerFind.CarOwnerFindView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;

    @BindView(R.id.img_status)
    ImageView imgstatus;

    @BindView(R.id.tv_used)
    TextView tvused;

    @BindView(R.id.tv_tip)
    TextView tvtip;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * bundle is the intent's extras, reused so that id and the carNumber found later travel on to
     * the next screen. UIstatus is 0 after a found owner and 1 after the "C0000241" result.
     */
    private Bundle bundle;
    private String id;
    private int UIstatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_fincar_ower;
    }

    @Override
    protected void initEventAndData() {

        bundle = getIntent().getExtras();
        // Assumes the intent carries extras. If they are absent, bundle is null and this line
        // throws.
        id = bundle.getString("id");

        btn_ok.setOnClickListener(this);
        tvused.setOnClickListener(this);

        mPresenter.findCarOwner2(id);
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

        setTextValues(toolbarTitle, R.string.movecar_scan);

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

            // The "used" text leads to the apply-for-code screen and closes this one, so Back does
            // not return here.
            case R.id.tv_used:
                toActivity(ApplyMoveCarActivity.class);
                finish();
                break;
            case R.id.btn_ok:
                // UIstatus starts at 0 as an int field, so a tap before any lookup result, or
                // after a status that matches neither branch below, also sends the notification.
                if (UIstatus == 0) {
                    mPresenter.sendCarCodeNotify(id);
                } else if (UIstatus == 1) {
                    toActivity(MoveCarActivity.class);
                    finish();
                }
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void findCarOwnerImp(String status, String carNumber) {

        // Status "0" keeps the default image and button. The plate is saved into bundle, so
        // CallCarOwnerActivity can receive it, and is formatted into the tip.
        if ("0".equals(status)) {//成功
            UIstatus = 0;
            contentLayout.setVisibility(View.VISIBLE);
            bundle.putString("carNumber", carNumber);
            setTextFormat(tvtip, R.string.movecar_tips9, carNumber);

        } else if ("C0000241".equals(status)) {//失败
            contentLayout.setVisibility(View.VISIBLE);
            UIstatus = 1;
            bottomLayout.setVisibility(View.VISIBLE);
            setTextValues(tvtip, R.string.movecar_tips18);
            setTextValues(btn_ok, R.string.movecar_back);
            imgstatus.setImageResource(R.mipmap.movecar_find_failure);
        }

    }

    @Override
    public void sendCarCodeNotifySmsImp() {
        toActivity(CallCarOwnerActivity.class, bundle);
        finish();
    }
}
