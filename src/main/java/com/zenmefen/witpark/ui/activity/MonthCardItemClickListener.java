/*
 * Forwards item-child clicks from a BaseQuickAdapter to
 * MonthCardActivity._lambda$initEventAndData$0, passing the activity captured by create with the
 * adapter, view and position.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MonthCardItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final MonthCardActivity activity;

    private MonthCardItemClickListener(MonthCardActivity monthCardActivity) {
        this.activity = monthCardActivity;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(MonthCardActivity monthCardActivity) {
        // Each call returns a new listener tied to the given activity.
        return new MonthCardItemClickListener(monthCardActivity);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MonthCardActivity._lambda$initEventAndData$0(this.activity, baseQuickAdapter, view, i);
    }
}
