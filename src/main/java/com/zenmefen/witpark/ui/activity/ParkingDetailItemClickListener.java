/*
 * Item click listener that captures both a ParkingDetailActivity and a ParkingRecordDetailBean, so
 * the handler receives the record that was given when the listener was created.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;

final class ParkingDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final ParkingDetailActivity activity;

  /**
   * Fixed at creation; every click passes this same record reference.
   */
  private final ParkingRecordDetailBean bean;

  private ParkingDetailItemClickListener(ParkingDetailActivity activity, ParkingRecordDetailBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  public static BaseQuickAdapter.OnItemClickListener create(ParkingDetailActivity activity,
      ParkingRecordDetailBean bean) {
    return new ParkingDetailItemClickListener(activity, bean);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter, clicked view and position are passed through unchanged, alongside the captured
    // pair.
    ParkingDetailActivity._lambda$queryParkingRecordDetailSuccess$0(activity,bean,adapter,view,position);
  }
}
