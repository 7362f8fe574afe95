/*
 * Binds a user's parking records on the home page. For each row it works out how long the car has
 * been parked from its entry time to the server time. It sets the status from the payment date:
 * parking (停车中) if unpaid, then awaiting exit (待离场) or overtime (已超时) after payment. Date strings
 * must use the pattern created in convert.
 */
package com.zenmefen.witpark.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FirstPageAdapter extends BaseQuickAdapter<ParkingRecordBean.ListBean, BaseViewHolder> {
    public FirstPageAdapter(List<ParkingRecordBean.ListBean> data) {
        super(R.layout.layout_home_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingRecordBean.ListBean item) {
        helper.setText(R.id.tv_car_number, item.getCarNumber())
                .setText(R.id.tv_parking_name, item.getParkId())
                .addOnClickListener(R.id.tv_pay);
        // A new SimpleDateFormat is made on each bind, and it parses in the device's default time
        // zone.
        SimpleDateFormat disposal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long down = disposal.parse(item.getInTime()).getTime();
            long up = disposal.parse(item.getServerTime()).getTime();
            // This is the elapsed parking time in milliseconds, measured against the server time
            // and not the device clock.
            long c = up - down;

            helper.setText(R.id.tv_parking_time, TimeUtil.formatTime(c));
            // An empty or null pay date means the car has not been paid for yet.
            if (TextUtils.isEmpty(item.getPayDate())) {
                helper.setText(R.id.tv_status, "停车中");
            } else {
                // This is the time from payment to the server time. For example, a payment 20
                // minutes earlier gives 1,200,000 ms.
                long outTime = up - disposal.parse(item.getPayDate()).getTime();
                long outTimeToMinute = TimeUtil.formatTimeToMinute(outTime);
                // If that converted value is 15 or more the row shows overtime, and below 15 it
                // shows awaiting exit.
                if (outTimeToMinute >= 15) {
                    helper.setText(R.id.tv_status, "已超时");
                } else {
                    helper.setText(R.id.tv_status, "待离场");
                }
            }
        } catch (ParseException e) {
            // If any string fails to parse, the duration or status may keep the recycled holder's
            // earlier text.
            e.printStackTrace();
        }

    }
}
