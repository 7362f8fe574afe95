/*
 * Supplies one ViewPager page per entry in FirstPageFragment.mList, showing the car number, park
 * name, a status label, a live timer and a wave animation; tapping a page opens payment for that
 * record. The status and timer are worked out from the record's entry, server and payment times.
 * The fragment sets this adapter on the pager again after each change to mList, so every page is
 * created fresh, and destroyItem stops each page's timer when the page is removed.
 */
package com.zenmefen.witpark.ui.fragment;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.activity.PayActivity;
import com.zenmefen.witpark.util.TimeUtil;
import com.zenmefen.witpark.util.WaveHelper;
import com.zenmefen.witpark.weight.DigitalTimer;
import com.zenmefen.witpark.weight.MyWaveView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class ParkingPagerAdapter extends PagerAdapter {
    /**
     * Scratch parts written by formatDuration and used only there.
     */
    private String minute;
    private String hour;
    private String second;
    final FirstPageFragment fragment;

    ParkingPagerAdapter(FirstPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, padding each of the last three to
     * two digits. For example, 90061000 gives "1天 01时01分01秒", and with zero days the day part is
     * left out.
     */
    public String formatDuration(long mss) {
        long diff = mss;
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long s = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

        if (s < 10) {
            second = "0" + s;

        } else {
            second = String.valueOf(s);
        }
        if (minutes < 10) {
            minute = "0" + minutes;

        } else {
            minute = String.valueOf(minutes);
        }
        if (hours < 10) {
            hour = "0" + hours;

        } else {
            hour = String.valueOf(hours);
        }
        if (days == 0) {
            return String.format("%s时%s分%s秒", hour, minute, second);
        } else {
            return days + "天 " + String.format("%s时%s分%s秒", hour, minute, second);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Stops the page's timer and clears its listener before the view is removed, so a detached
        // page does not keep ticking.
        DigitalTimer d = ((DigitalTimer) ((View) object).findViewById(R.id.tv_parking_time));
        if (null != d) {
            d.stopTimer();
            d.setOnCountDownFinishListener(null);
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Follows the fragment's list directly, which is why the pager must get the adapter again
        // after the list changes.
        return fragment.mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(fragment.getContext(), R.layout.layout_home_car, null);
        TextView mTvCarNumber = view.findViewById(R.id.tv_car_number);
        TextView mTvParkingName = view.findViewById(R.id.tv_parking_name);
        final DigitalTimer mTvParkingTime = view.findViewById(R.id.tv_parking_time);
        mTvParkingTime.setmShowCharacter(true);
        TextView mTvStatus = view.findViewById(R.id.tv_status);
        TextView mTvPay = view.findViewById(R.id.tv_pay);
        mTvCarNumber.setText(fragment.mList.get(position).getCarNumber());
        mTvParkingName.setText(fragment.mList.get(position).getParkName());

        // The position is captured, and the record id is read from mList when the page is clicked.
        view.setOnClickListener(v -> PayActivity.launch(fragment.getContext(), fragment.mList.get(position).getRecordId()));
        mTvParkingTime.setOnCountDownFinishListener(new DigitalTimer.OnCountDownFinishListener() {
            @Override
            public void onCountDownFinish() {
                mTvParkingTime.setmPrefix("");
                mTvParkingTime.resetTimer();
                mTvParkingTime.startCountDownFrom(15 * 60);
                mTvStatus.setText("已超时");
            }
        });
        // Entry, server and payment times are all parsed with the same pattern, and elapsed time
        // is measured against the server time, not the device clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long inTime, serverTime, payTime;

        MyWaveView waveView = view.findViewById(R.id.wave_bezier);
        WaveHelper helper = new WaveHelper(waveView);

        waveView.setShapeType(MyWaveView.ShapeType.SQUARE);
        waveView.setWaveColor(Color.parseColor("#33ffffff"),
                Color.parseColor("#55ffffff"));
        helper.start();
        try {
            inTime = sdf.parse(fragment.mList.get(position).getInTime()).getTime();
            serverTime = sdf.parse(fragment.mList.get(position).getServerTime()).getTime();
            // There are three cases. With no pay date, the car is still parked and the timer
            // counts up from entry. If payment is at least the free-leave allowance old, the page
            // shows overtime and counts up from payment. Otherwise it counts down what is left.
            if (TextUtils.isEmpty(fragment.mList.get(position).getPayDate())) {
                mTvStatus.setText("停车中");
                mTvParkingTime.setText(formatDuration(serverTime - inTime));
                mTvParkingTime.setmCurrentSecond((serverTime - inTime) / 1000);
                mTvParkingTime.startCountUp();
            } else {
                payTime = sdf.parse(fragment.mList.get(position).getPayDate()).getTime();
                int leave = fragment.mList.get(position).getFreeLeave();
                if (TimeUtil.formatTimeToMinute(serverTime - payTime) >= leave) {
                    mTvStatus.setText("已超时");
                    mTvParkingTime.setText(formatDuration(serverTime - payTime));
                    mTvParkingTime.setmCurrentSecond((serverTime - payTime) / 1000);
                    mTvParkingTime.startCountUp();
                } else {
                    mTvStatus.setText("待离场");
                    mTvParkingTime.setmPrefix("离场倒计时: ");
                    // The allowance is treated as minutes. For example, leave 15 and payment 5
                    // minutes before server time leave 900000 − 300000 = 600000 ms, shown as
                    // "00时10分00秒" with the timer at 600 seconds.
                    mTvParkingTime.setText("离场倒计时: " + formatDuration(leave * 60 * 1000 - (serverTime - payTime)));
                    mTvParkingTime.setmCurrentSecond((leave * 60 * 1000 - (serverTime - payTime)) / 1000);
                    mTvParkingTime.startCountDown();
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
