/*
 * Forwards item-child clicks to IntegralTaskActivity._lambda$getUserIntegralTaskListSuccess$5,
 * passing the activity and the List captured by create, followed by the adapter, the clicked view
 * and the position.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

final class IntegralTaskItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final IntegralTaskActivity activity;
    /**
     * The same list object is kept, not copied, so whatever the list holds at click time is what
     * the handler receives.
     */
    private final List items;

    private IntegralTaskItemClickListener(IntegralTaskActivity integralTaskActivity, List list) {
        this.activity = integralTaskActivity;
        this.items = list;
    }

    public static BaseQuickAdapter.OnItemChildClickListener create(IntegralTaskActivity integralTaskActivity, List list) {
        return new IntegralTaskItemClickListener(integralTaskActivity, list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        IntegralTaskActivity._lambda$getUserIntegralTaskListSuccess$5(this.activity, this.items, baseQuickAdapter, view, i);
    }
}
