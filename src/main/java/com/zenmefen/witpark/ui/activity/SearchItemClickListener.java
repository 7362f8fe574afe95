/*
 * Item click listener for SearchActivity that routes each tap's adapter, view and position,
 * unchanged and with the captured activity, to the static SearchActivity.onSearchRecordClick.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SearchActivity activity;

  private SearchItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
    return new SearchItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    SearchActivity.onSearchRecordClick(activity,adapter,view,position);
  }
}
