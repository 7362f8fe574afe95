package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards bill list item clicks to BillActivity, passing the adapter position unchanged for the
 * handler to check.
 */
final class BillItemClickListener implements BaseQuickAdapter.c {
  private final BillActivity activity;

  private BillItemClickListener(BillActivity activity) {
    this.activity =activity;
  }

  public static BaseQuickAdapter.c create(BillActivity activity) {
    return new BillItemClickListener(activity);
  }

  @Override
  public void a(BaseQuickAdapter adapter, View v, int i) {
    BillActivity._lambda$initEventAndData$0(activity,adapter, v, i);
  }
}
