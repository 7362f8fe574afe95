/*
 * Shows one parking record that is still in progress. The record id comes from the intent and is
 * sent to the presenter at start-up. The callback then fills in the car number, entry time and
 * cost. The pay button passes the same record id on to PayActivity, so both screens work on one
 * record, and this screen stays open beneath it.
 */
package com.zenmefen.witpark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.ui.contract.ParkingRecordDetail2;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter2;

/**
 * 停车中: the record of a car in park, with the way to pay it.
 */
public class ParkingActivity extends BaseActivity<ParkingPresenter2> implements View.OnClickListener, ParkingRecordDetail2.ParkingRecordDetail2View {

    /**
     * Set from the intent in initEventAndData and read again on every pay click.
     */
    private String mRecordId;

    public static void launch(Context context, String recordId) {
        Intent intent = new Intent(context, ParkingActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_parking;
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
        ((TextView) findViewById(R.id.toolbar_title)).setText("停车详情");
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
        mRecordId = getIntent().getStringExtra("recordId");
        findViewById(R.id.btn_pay).setOnClickListener(this);
        // Called once per creation. The labels stay empty until queryParkingRecordDetailSuccess
        // runs, and nothing here refreshes them later.
        mPresenter.queryParkingRecordDetail(mRecordId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.btn_pay:
                // This screen is not finished, so going back from PayActivity returns here with
                // the data loaded at creation.
                PayActivity.launch(mContext, mRecordId);
                break;
        }
    }

    /**
     * Puts a yuan sign in front of the cost by string concatenation, so a cost of 12.5 shows as
     * ¥12.5. The value is not formatted or rounded here.
     */
    @Override
    public void queryParkingRecordDetailSuccess(ParkingRecordDetailBean bean) {
        ((TextView) findViewById(R.id.tv_car_number)).setText(bean.getCarNumber());
        ((TextView) findViewById(R.id.tv_time_in)).setText(bean.getInTime());
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + bean.getParkingCost());
    }
}
