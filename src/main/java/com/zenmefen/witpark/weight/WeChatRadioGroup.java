/*
 * Keeps a row of radio buttons and a ViewPager in step, where child i of the group stands for page
 * i. onRadioClick moves the pager, and the pager's page-selected callback checks the matching
 * button, so button state follows the pager.
 */
package com.zenmefen.witpark.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 仿微信底部导航：第 i 个 RadioButton 对应 ViewPager 的第 i 页。点击按钮切换页面，页面切换后选中对应按钮
 */
public class WeChatRadioGroup extends RadioGroup implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    public WeChatRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定 ViewPager，并选中它当前的页
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Child count and order must match the pages; each child gets a click listener built with
        // the group and its index.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(RadioClickListener.create(this, i));
        }
        checkIndex(viewPager.getCurrentItem());
    }

    static void onRadioClick(WeChatRadioGroup group, int index, View view) {
        // Jumps without a scroll animation; the button is then checked from onPageSelected.
        group.viewPager.setCurrentItem(index, false);
    }

    /**
     * The child at index must be a RadioButton; RadioGroup unchecks the others.
     */
    private void checkIndex(int index) {
        ((RadioButton) getChildAt(index)).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        checkIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
