/*
 * Click listener tied to one item position of a WeChatRadioGroup. On click it passes the group,
 * its fixed index and the clicked view to WeChatRadioGroup.onRadioClick.
 */
package com.zenmefen.witpark.weight;

import android.view.View;

final class RadioClickListener implements View.OnClickListener {

    private final WeChatRadioGroup group;
    /**
     * Fixed at creation, so each item needs its own listener.
     */
    private final int index;

    private RadioClickListener(WeChatRadioGroup group, int index) {
        this.group = group;
        this.index = index;
    }

    public static View.OnClickListener create(WeChatRadioGroup group, int index) {
        return new RadioClickListener(group, index);
    }

    @Override
    public void onClick(View view) {
        WeChatRadioGroup.onRadioClick(group, index, view);
    }
}
