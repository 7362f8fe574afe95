/*
 * Forwards item-child clicks from a BaseQuickAdapter to the static
 * MyDiscountActivity.onItemChildClick, passing the activity captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyDiscountItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final MyDiscountActivity activity;

    private MyDiscountItemClickListener(MyDiscountActivity myDiscountActivity) {
        this.activity = myDiscountActivity;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(MyDiscountActivity myDiscountActivity) {
        return new MyDiscountItemClickListener(myDiscountActivity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, the clicked child view and the position are passed through unchanged.
        MyDiscountActivity.onItemChildClick(this.activity, baseQuickAdapter, view, i);
    }
}
