package com.zenmefen.witpark.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.zenmefen.witpark.weight.MyWaveView;

/**
 * 水波纹动画：水位从底部升到一半，波形不停地水平移动
 */
public class WaveHelper {
    private final MyWaveView mWaveView;
    private final ValueAnimator mWaveShiftAnim;
    private final ValueAnimator mWaterLevelAnim;

    public WaveHelper(MyWaveView waveView) {
        mWaveView = waveView;
        mWaveShiftAnim = ValueAnimator.ofFloat(0f, 1f);
        mWaveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        mWaveShiftAnim.setDuration(1000);
        mWaveShiftAnim.setInterpolator(new LinearInterpolator());
        mWaveShiftAnim.addUpdateListener(animation -> mWaveView.setWaveShiftRatio((float) animation.getAnimatedValue()));

        mWaterLevelAnim = ValueAnimator.ofFloat(0f, 0.5f);
        mWaterLevelAnim.setDuration(10000);
        mWaterLevelAnim.setInterpolator(new DecelerateInterpolator());
        mWaterLevelAnim.addUpdateListener(animation -> mWaveView.setWaterLevelRatio((float) animation.getAnimatedValue()));

        // The callers never cancel; the endless animation stops once the view leaves the window.
        waveView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mWaveShiftAnim.cancel();
                mWaterLevelAnim.cancel();
            }
        });
    }

    public void start() {
        mWaveShiftAnim.start();
        mWaterLevelAnim.start();
    }
}
