/*
 * Drives a MyWaveView with an endlessly repeating animator. Its value, from 0 to 1 each second, is
 * pushed into the view as the wave shift ratio. Nothing moves until start() is called.
 */
package com.zenmefen.witpark.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenmefen.witpark.weight.MyWaveView;

/**
 * 水波纹动画：波形不停地水平移动
 */
public class WaveHelper {
    private final ValueAnimator mWaveShiftAnim;

    public WaveHelper(MyWaveView waveView) {
        mWaveShiftAnim = ValueAnimator.ofFloat(0f, 1f);
        mWaveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        // One pass from 0 to 1 takes 1000 ms. The linear interpolator keeps the speed constant,
        // with no easing at each restart.
        mWaveShiftAnim.setDuration(1000);
        mWaveShiftAnim.setInterpolator(new LinearInterpolator());
        mWaveShiftAnim.addUpdateListener(animation -> waveView.setWaveShiftRatio((float) animation.getAnimatedValue()));

        // The callers never cancel; the endless animation stops once the view leaves the window.
        waveView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Reattaching the view does not restart the animation; start() must be called
                // again.
                mWaveShiftAnim.cancel();
            }
        });
    }

    public void start() {
        mWaveShiftAnim.start();
    }
}
