/*
 * A TextView that shows a count of seconds as hh:mm:ss, or with 时/分/秒 characters, counting up or
 * down once per second. Both start methods cancel the current RxJava interval through stopTimer,
 * then subscribe a new one. Its ticks are delivered on the main thread, change currentSecond and
 * call refreshText. updateText formats currentSecond with the prefix and a day count and fires the
 * count-up listener, while the count-down chain fires its own listener at zero. Set the prefix,
 * the format and the start value before starting.
 */
package com.zenmefen.witpark.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenmefen.witpark.R;

import java.util.concurrent.TimeUnit;

/**
 * Desc: 自定义时钟
 */
@SuppressLint("AppCompatCustomView")
public class DigitalTimer extends TextView {
    private boolean showCharacter = false;
    OnCountDownFinishListener countDownFinishListener;
    //当前倒计时
    long currentSecond = 0; // 当前秒数

    private String hourText;
    private String minuteText;
    private String secondText;
    private String prefix = "";
    /**
     * The second at which OnCountUpListener fires. It is compared on every refresh.
     */
    private long countUpSecond = 0;
    private OnCountUpListener countUpListener;
    private io.reactivex.disposables.Disposable timerSubscription;

    public DigitalTimer(Context context) {
        super(context);
        makeTransparent();
    }

    public DigitalTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, R.styleable.DigitalTimer).recycle();
        makeTransparent();
    }

    private void makeTransparent() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void startCountUp() {
        stopTimer();
        // Counting continues from the current currentSecond rather than from zero. The first tick
        // arrives one second after the call, and errors are ignored.
        timerSubscription = io.reactivex.Observable
                .interval(1L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    currentSecond += 1L;
                    refreshText();
                }, throwable -> {
                });
    }

    public void startCountDownFrom(long second) {
        setmCurrentSecond(second);
        startCountDown();
    }

    public void updateText(boolean showCharacter) {
        String formatString;
        if(showCharacter){
            formatString = "%s时%s分%s秒";
        }else {
            formatString = "%s:%s:%s";
        }
        // 天数
        int days = (int) (currentSecond / 86400);
        int hours = (int) (currentSecond % 86400 / 3600);
        int minutes = (int) (currentSecond % 3600 / 60);
        int seconds = (int) (currentSecond % 60);
        if (seconds < 10){
            secondText = "0" + seconds;
        } else {
            secondText = String.valueOf(seconds);
        }
        if (minutes < 10){
            minuteText = "0" + minutes;
        }else {
            minuteText = String.valueOf(minutes);
        }
        if (hours < 10){
            hourText = "0" + hours;
        } else {
            hourText = String.valueOf(hours);
        }
        if (days != 0){
            setText(prefix + days +"天 " + String.format(formatString, hourText, minuteText, secondText));
        }else {
            setText(prefix + String.format(formatString, hourText, minuteText, secondText));
        }
        // Fires whenever a refresh shows exactly countUpSecond, whether counting up, counting down
        // or refreshing by hand.
        if (currentSecond == countUpSecond && countUpListener != null){
            countUpListener.onCountUp();
        }
    }

    public void refreshText() {
        updateText(showCharacter);
    }


    public void startCountDown() {
        stopTimer();
        // 一开始set一次
        refreshText();
        timerSubscription = io.reactivex.Observable
                .interval(1L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Zero is checked before the decrement, so the finish is reported one tick
                    // after 00:00:00 appears. Starting from 3 shows 03, 02, 01 and 00, then
                    // finishes at about 4 s.
                    if (currentSecond == 0L) {
                        stopTimer();
                        if (countDownFinishListener != null) {
                            countDownFinishListener.onCountDownFinish();
                        }
                    } else {
                        currentSecond -= 1L;
                        refreshText();
                    }
                }, throwable -> {
                });
    }

    public void stopTimer() {
        if (timerSubscription != null) {
            // The field keeps the disposed subscription. Disposing it again has no further effect.
            timerSubscription.dispose();
        }
    }

    @SuppressLint("SetTextI18n")
    public void resetTimer() {
        this.currentSecond = 0L;
        // Writes the colon form directly, without the prefix or the character format.
        setText("00:00:00");
        stopTimer();
    }


    /** Setter Getter**/
    public OnCountDownFinishListener getOnCountDownFinishListener() {
        return countDownFinishListener;
    }
    public OnCountUpListener getOnCountUpListener() {
        return countUpListener;
    }
    public long getmCountUpSecond() {
        return countUpSecond;
    }
    public String getmPrefix() {
        return prefix;
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener countDownFinishListener) {
        this.countDownFinishListener = countDownFinishListener;
    }
    public void setOnCountUpListener(OnCountUpListener countUpListener) {
        this.countUpListener = countUpListener;
    }


    public void setmCountUpSecond(long mCountUpSecond) {
        this.countUpSecond = mCountUpSecond;
    }
    public void setmCurrentSecond(long currentSecond) {
        this.currentSecond = currentSecond;
    }
    public void setmPrefix(String mPrefix) {
        this.prefix = mPrefix;
    }

    public void setmShowCharacter(boolean showCharacter) {
        this.showCharacter = showCharacter;
    }

    public interface OnCountDownFinishListener {
        void onCountDownFinish();
    }
    public interface OnCountUpListener {
        void onCountUp();
    }
}
