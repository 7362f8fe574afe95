/*
 * Item click listener bound to one SelectMonthActivity; each tap forwards the adapter, the tapped
 * view and its position unchanged to the static SelectMonthActivity.onMonthItemClick.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SelectMonthItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SelectMonthActivity activity;

  private SelectMonthItemClickListener(SelectMonthActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(SelectMonthActivity activity) {
    return new SelectMonthItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    SelectMonthActivity.onMonthItemClick(activity,adapter,view,position);
  }
}
