/*
 * Second adapter item click listener for SearchActivity; unlike SearchItemClickListener it routes
 * the adapter, view and position to SearchActivity.onSearchResultClick, with the activity captured
 * by create.
 */
package com.zenmefen.witpark.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SearchSecondItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SearchActivity activity;

  private SearchSecondItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
    return new SearchSecondItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    SearchActivity.onSearchResultClick(activity,adapter,view,position);
  }
}
