/*
 * Bridges BaseQuickAdapter item clicks to BillActivity. The adapter, clicked view and item
 * position i are forwarded, with the activity captured by create, to the static onBillItemClick.
 * No bounds check is made on i here.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class BillItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final BillActivity activity;

  private BillItemClickListener(BillActivity activity) {
    this.activity =activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(BillActivity activity) {
    return new BillItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View v, int i) {
    BillActivity.onBillItemClick(activity,adapter, v, i);
  }
}
