/*
 * A LinearLayoutManager whose vertical scrolling can be switched off. RecyclerView asks
 * canScrollVertically before it scrolls, so after setScrollEnabled(false) vertical scrolling stops
 * until the flag is set back to true.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 自定义线性管理器，目的是需要时可禁止RecyclerView滚动
 */

public class CanScrollLinearManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public CanScrollLinearManager(Context context) {
        super(context);
    }

    /** 是否允许RecyclerView纵向滚动 */
    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled;
    }

    /**
     * 设置是否允许滚动
     *
     * @param isScrollEnabled true 允许滚动，false 禁止滚动
     */
    public void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }
}
