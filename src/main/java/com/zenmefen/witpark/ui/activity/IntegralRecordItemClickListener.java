/*
 * Passes item-child clicks from a BaseQuickAdapter to
 * IntegralRecordActivity._lambda$getIntegralRecordListSuccess$0 with the adapter, view and
 * position.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class IntegralRecordItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The listener has no fields, so one instance made at class load serves every caller of
     * getInstance.
     */
    private static final IntegralRecordItemClickListener instance = new IntegralRecordItemClickListener();

    private IntegralRecordItemClickListener() {
    }

    public static BaseQuickAdapter.OnItemChildClickListener getInstance() {
        return instance;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        IntegralRecordActivity._lambda$getIntegralRecordListSuccess$0(baseQuickAdapter, view, i);
    }
}
