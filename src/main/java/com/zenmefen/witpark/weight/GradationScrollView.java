/*
 * A ScrollView that passes each change of scroll position, with the new and old offsets, to one
 * optional listener, so a caller can react to how far the content has scrolled.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滑动渐变的ScrollView
 */

public class GradationScrollView extends ScrollView {

    public interface ScrollListener{
        void onScrolled(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }


    /** 持有监听接口的引用 */
    private ScrollListener scrollListener = null;

    public GradationScrollView(Context context) {
        super(context);
    }


    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first. The listener then gets the view and the new and old x and y
        // offsets, and nothing is sent while no listener is set.
        super.onScrollChanged(l, t, oldl, oldt);

        if(scrollListener != null) {
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }


    /**
     * 设置滚动监听
     * @param scrollListener 滚动监听
     */
    public void setScrollViewListener(ScrollListener scrollListener) {
        // Replaces any earlier listener. Passing null stops the callbacks.
        this.scrollListener = scrollListener;
    }
}
