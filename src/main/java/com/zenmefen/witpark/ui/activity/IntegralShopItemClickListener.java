/*
 * Forwards item-child clicks to IntegralShopActivity._lambda$initEventAndData$0 along with the
 * activity and the List captured by create, so the handler receives that list together with the
 * adapter, view and position.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

final class IntegralShopItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final IntegralShopActivity activity;
    /**
     * The list reference is stored as given, so later changes the caller makes to the same list
     * are seen by the handler.
     */
    private final List items;

    private IntegralShopItemClickListener(IntegralShopActivity integralShopActivity, List list) {
        this.activity = integralShopActivity;
        this.items = list;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(IntegralShopActivity integralShopActivity, List list) {
        return new IntegralShopItemClickListener(integralShopActivity, list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        IntegralShopActivity._lambda$initEventAndData$0(this.activity, this.items, baseQuickAdapter, view, i);
    }
}
