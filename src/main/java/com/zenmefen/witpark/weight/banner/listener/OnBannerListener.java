/*
 * Called by Banner when a page's image is tapped.
 */
package com.zenmefen.witpark.weight.banner.listener;

/**
 * 轮播图点击回调，position 为图片在 setImages 列表中的下标
 */
public interface OnBannerListener {
    void onBannerClick(int position);
}
