/*
 * Item click listener bound to one PayActivity; every row tap forwards the adapter, view and
 * position to the static PayActivity._lambda$initEventAndData$3, so the activity decides what the
 * tap does.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final PayActivity activity;

  private PayItemClickListener(PayActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(PayActivity activity) {
    return new PayItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PayActivity._lambda$initEventAndData$3(activity,adapter,view,position);
  }
}
