/*
 * Binds monthly parking cards to item_month_card rows and styles each by how near its end time is
 * to a reference time the host sets through setmCurrentSeconds. The end time string is parsed as
 * yyyy-MM-dd HH:mm:ss. Expired cards get the timeout badge and one background, cards with under
 * ten days left get a countdown from formatTime and a second background, and the rest get a third.
 * The renew button is a child click target.
 */
package com.zenmefen.witpark.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.MonthCardBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MonthCardAdapter extends BaseQuickAdapter<MonthCardBean.ListBean, BaseViewHolder> {

    /**
     * Reference instant compared directly with the parsed end time in epoch milliseconds, so it
     * must be in milliseconds and set before rows bind; it is 0 until set.
     */
    private long mCurrentSeconds;

    public MonthCardAdapter(List<MonthCardBean.ListBean> bean) {
        super(R.layout.item_month_card, bean);
    }

    /**
     * Splits a millisecond span into whole days, hours and minutes by repeated subtraction and
     * appends only the nonzero parts, without seconds. Example: 90,061,000 ms gives day 1, hour 1,
     * minute 1, second 1, so the result is 1天1时1分; a span under one minute yields an empty string.
     */
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;
        Long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "时");
        }
        if (minute > 0) {
            sb.append(minute + "分");
        }
        return sb.toString();
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthCardBean.ListBean item) {
        helper.setText(R.id.tv_parking, item.getParkName())
                .setText(R.id.tv_car_number, item.getCarNumber())
                .setText(R.id.tv_expire, "有效期至" + item.getCardEndTime().substring(0, 10))
                .addOnClickListener(R.id.btn_renew);
        TextView tvStatus = helper.getView(R.id.tv_status);
        ImageView ivStatus = helper.getView(R.id.iv_status);
        RelativeLayout rlBackground = helper.getView(R.id.rl);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails, endTime stays 0, so any positive reference time takes the expired
        // branch.
        long endTime = 0;
        try {
            endTime = sdf.parse(item.getCardEndTime()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (mCurrentSeconds > endTime) {
            //已过期
            tvStatus.setText("");
            ivStatus.setImageResource(R.mipmap.timeout);
            ivStatus.setVisibility(View.VISIBLE);
            rlBackground.setBackgroundResource(R.mipmap.bg_mazarine);
        } else {
            Long time = endTime - mCurrentSeconds;
            // Integer division by one day in milliseconds: 9.9 days left gives 9 and shows the
            // countdown, while exactly 10 days gives 10 and does not.
            if (time / (1000 * 60 * 60 * 24) < 10) {
                tvStatus.setText("还有" + formatTime(time) + "到期");
                rlBackground.setBackgroundResource(R.mipmap.bg_purple);
            } else {
                tvStatus.setText("");
                rlBackground.setBackgroundResource(R.mipmap.bg_blue);
            }
            // The badge is hidden on both unexpired branches because a recycled row may still show
            // the timeout badge.
            ivStatus.setVisibility(View.GONE);
        }
    }

    public long getmCurrentSeconds() {
        return mCurrentSeconds;
    }

    public void setmCurrentSeconds(long mCurrentSeconds) {
        this.mCurrentSeconds = mCurrentSeconds;
    }
}
