/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a single Lottie view. While the user
 * pulls, the pull animation is scrubbed by drag distance. When the refresh starts, the view
 * switches to a looping loading animation, and it pauses when the refresh finishes. On return to
 * the None state, the pull animation is reloaded at its first frame. The refreshing flag, set and
 * cleared in onStateChanged, stops drag callbacks from scrubbing during a refresh.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.zenmefen.witpark.R;

/**
 * 动画刷新头
 */

public class ClockHeader extends RelativeLayout implements com.scwang.smartrefresh.layout.api.RefreshHeader {

    private AnimatedVectorDrawableCompat vectorDrawable;
    private AnimationDrawable animationDrawable;
    private boolean refreshing;
    private LottieAnimationView lottieView;

    public ClockHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        lottieView = new LottieAnimationView(context);
        lottieView.setAnimation("myanim.json");
        // Looping is set once here, so the loading animation started in onStartAnimator repeats
        // until it is paused.
        lottieView.loop(true);
        lottieView.setImageAssetsFolder("images/");

        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.refresh_anim);
        vectorDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.anim_clock);
        LayoutParams clockParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        clockParams.addRule(CENTER_IN_PARENT);

        addView(lottieView, clockParams);
    }

    @Override
    public void onHorizontalDrag(float mPercent, int offset, int headerHeight) {

    }

    /**
     * 下拉超过一半后按比例推进动画进度
     */
    @Override
    public void onPulling(float mPercent, int offset, int headerHeight, int maxDragHeight) {
        // Only the second half of the drag moves the animation. mPercent 0.8 gives progress 0.3,
        // and any value above 1 holds at 0.5.
        if (!refreshing && mPercent > 0.5) {
            float progress = mPercent > 1 ? 1 : mPercent;
            lottieView.setProgress(progress - 0.5f);
        }
    }

    @Override
    public void onReleasing(float mPercent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState){
            case None:
                // Reloading the pull animation undoes the switch made in onStartAnimator, so the
                // next pull starts from the first frame.
                lottieView.setAnimation("myanim.json");
                lottieView.setProgress(0);
                refreshing = false;
                break;
            case Refreshing://正在刷新中
                refreshing = true;
                break;
        }
    }

    @Override
    public void onStartAnimator(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Replaces the pull animation with the loading animation before it plays.
        lottieView.setAnimation("servishero_loading.json");
        lottieView.playAnimation();
    }

    @Override
    public int onFinish(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        lottieView.pauseAnimation();
        // 500 is the delay in milliseconds that the refresh layout waits after the finish before
        // it closes the header.
        return 500;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(com.scwang.smartrefresh.layout.api.RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }
}
