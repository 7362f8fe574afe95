/*
 * Countdown that drives a resend button. onTick shows the remaining seconds and makes the TextView
 * unclickable and gray. onFinish restores the resend text, re-enables the view and clears the
 * interfaces tag. The view must be given through setTvTimer before the timer starts; if none is
 * set, ticks do nothing and finish only clears interfaces.
 */
package com.zenmefen.witpark.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;

/**
 * Description: 倒计时器
 */
public class CountTimerA extends CountDownTimer {
    private TextView tvTimer;
    private String interfaces = "";
    /**
     * Strings and colors are read through the application object, not through the button's own
     * context.
     */
    private Context context = App.getInstance();

    public CountTimerA(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
    //获取倒计时按钮
    public TextView getBtTimer() {
        return tvTimer;
    }

    public String getInterfaces() {
        return interfaces;
    }


    @Override
    public void onFinish() {
        // 停止计时时，重置接口名为默认字符串，恢复timer显示文字
        interfaces = "";
        if (null != tvTimer) {
            tvTimer.setText(context.getResources().getString(R.string.reSend));
            // 设置按钮为可用
            tvTimer.setClickable(true);
            tvTimer.setTextColor(context.getResources().getColor(R.color.color_default));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != tvTimer) {
            // 置灰按钮颜色提示
            String mss = context.getResources().getString(R.string.login_tv_rightss);
            // Integer division drops the fraction, e.g. 59800 ms shows 59.
            String msss = String.format(mss, millisUntilFinished / 1000 + "");

            tvTimer.setText(msss);
            tvTimer.setClickable(false);
            tvTimer.setTextColor(context.getResources().getColor(R.color.ui_gray));
        }
    }

    public void setInterfaces(String interfaces) {
        this.interfaces = interfaces;
    }

    public void setTvTimer(TextView tvTimer) {
        this.tvTimer = tvTimer;
    }
}
