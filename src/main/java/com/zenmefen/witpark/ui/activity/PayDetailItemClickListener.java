/*
 * Adapter item click listener for PayDetailActivity; it forwards the adapter, clicked view and row
 * position unchanged to the static PayDetailActivity.onOrderItemClick, together with the activity
 * captured by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PayDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final PayDetailActivity activity;

  private PayDetailItemClickListener(PayDetailActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(PayDetailActivity activity) {
    return new PayDetailItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PayDetailActivity.onOrderItemClick(activity,adapter,view,position);
  }
}
