/*
 * Shows one parking record on a card: the car number, the park id, the time parked and a status
 * label. Tapping the pay view opens the payment screen. newInstance stores the record as a
 * Serializable under "content". onViewCreated reads it back as a ParkingRecordBean.ListBean, fills
 * the bound views, and works out durations from the record's time strings. With no pay date the
 * status is "停车中"; otherwise it depends on the minutes since payment.
 */
package com.zenmefen.witpark.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseFragment;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.activity.ParkingActivity;
import com.zenmefen.witpark.util.TimeUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class HomeCarFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_pay)
    TextView mIvPay;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_parking_name)
    TextView mTvParkingName;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_parking_time)
    TextView mTvParkingTime;

    /**
     * Record read in onViewCreated; onClick takes its record id from here.
     */
    private ParkingRecordBean.ListBean mBean;

    /**
     * The bean must be a ParkingRecordBean.ListBean, because onViewCreated casts it to that type.
     */
    public static HomeCarFragment newInstance(Serializable bean) {
        Bundle args = new Bundle();
        args.putSerializable("content", bean);
        HomeCarFragment fragment = new HomeCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBean = (ParkingRecordBean.ListBean) getArguments().getSerializable("content");
        mIvPay.setOnClickListener(this);
        mTvCarNumber.setText(mBean.getCarNumber());
        mTvParkingName.setText(mBean.getParkId());
        // The in time, the server time and the pay date must all follow this pattern. If any fails
        // to parse, the catch below leaves the parking time or the status as the layout set them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long startTime = sdf.parse(mBean.getInTime()).getTime();
            long endTime = sdf.parse(mBean.getServerTime()).getTime();
            // The duration is measured against the server's time, not the device clock. Example:
            // in 10:00:00 and server 11:30:00 give 5,400,000 ms, which is passed to
            // TimeUtil.formatTime.
            long result = endTime - startTime;

            mTvParkingTime.setText(TimeUtil.formatTime(result));
            if (TextUtils.isEmpty(mBean.getPayDate())) {
                mTvStatus.setText("停车中");
            } else {
                long payTime = sdf.parse(mBean.getPayDate()).getTime();
                // minutes elapsed since payment; 15 or more counts as overtime
                long limit = TimeUtil.formatTimeToMinute(endTime - payTime);
                // Example: with the server at 11:30:00 and payment at 11:20:00, a result of 10
                // minutes shows "待离场"; 15 or more shows "已超时".
                if (limit >= 15L) {
                    mTvStatus.setText("已超时");
                } else {
                    mTvStatus.setText("待离场");
                }
            }
        } catch (ParseException e) {
            // The exception is only printed; the fragment stays on screen with whatever fields
            // were already set.
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_car;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onClick(View v) {
        // Only the pay view is handled. It opens ParkingActivity with the record id from the bean.
        switch (v.getId()) {
            case R.id.tv_pay:
                ParkingActivity.launch(mContext, mBean.getRecordId());
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * pause and resume are called from onPause and onSupportVisible; both bodies are empty.
     */
    public void pause() {
    }

    public void resume() {
    }
}
