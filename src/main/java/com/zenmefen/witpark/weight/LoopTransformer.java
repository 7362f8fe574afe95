/*
 * ViewPager calls transformPage for each attached page on every scroll frame. The scale here runs
 * in a straight line from full size at the centre to MIN_SCALE one page away.
 */
package com.zenmefen.witpark.weight;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 卡片轮播的切换效果：当前页原大小，左右两侧的页缩小到 MIN_SCALE
 */
public class LoopTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page and -1/1 for its neighbours; pages further out stay at
        // the smallest scale.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // position 0.5 gives 0.9 + 0.5 × 0.1 = 0.95.
        float scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
