/*
 * Called when the BaseQuickAdapter requests more items, and forwards to
 * IntegralRecordActivity._lambda$getIntegralRecordListSuccess$1 with the activity captured by
 * create.
 */
package com.zenmefen.witpark.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class IntegralRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final IntegralRecordActivity activity;

    private IntegralRecordLoadMoreListener(IntegralRecordActivity integralRecordActivity) {
        this.activity = integralRecordActivity;
    }

    public static BaseQuickAdapter.RequestLoadMoreListener create(IntegralRecordActivity integralRecordActivity) {
        return new IntegralRecordLoadMoreListener(integralRecordActivity);
    }

    @Override
    public void onLoadMoreRequested() {
        // No view or position is involved; the activity is the only argument passed.
        IntegralRecordActivity._lambda$getIntegralRecordListSuccess$1(this.activity);
    }
}
