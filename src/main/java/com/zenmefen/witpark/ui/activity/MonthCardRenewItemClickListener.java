/*
 * Listens for clicks on whole adapter items, not child views, and forwards each one to
 * MonthCardRenewActivity._lambda$initEventAndData$2 with the activity captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MonthCardRenewItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MonthCardRenewActivity activity;

    private MonthCardRenewItemClickListener(MonthCardRenewActivity monthCardRenewActivity) {
        this.activity = monthCardRenewActivity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(MonthCardRenewActivity monthCardRenewActivity) {
        return new MonthCardRenewItemClickListener(monthCardRenewActivity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, view and position are passed through unchanged.
        MonthCardRenewActivity._lambda$initEventAndData$2(this.activity, baseQuickAdapter, view, i);
    }
}
