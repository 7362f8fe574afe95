/*
 * Load-more listener for a BaseQuickAdapter list: when the adapter asks for more rows, it calls
 * the static MyInfoActivity.onLoadMore on the activity captured at creation.
 */
package com.zenmefen.witpark.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MyInfoRequestListener implements BaseQuickAdapter.RequestLoadMoreListener {
  private final MyInfoActivity activity;

  private MyInfoRequestListener(MyInfoActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.RequestLoadMoreListener create(MyInfoActivity activity) {
    return new MyInfoRequestListener(activity);
  }

  @Override
  public void onLoadMoreRequested() {
    MyInfoActivity.onLoadMore(activity);
  }
}
