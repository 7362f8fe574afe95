/*
 * Refresh listener for a SmartRefreshLayout that passes each pull-to-refresh request, with the
 * layout that fired it, to FirstPageFragment.onRefreshRequested for the fragment given to create.
 */
package com.zenmefen.witpark.ui.fragment;

final class FirstPageRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  private final FirstPageFragment fragment;

  private FirstPageRefreshListener(FirstPageFragment fragment) {
    this.fragment = fragment;
  }

  public static com.scwang.smartrefresh.layout.listener.OnRefreshListener create(FirstPageFragment fragment) {
    return new FirstPageRefreshListener(fragment);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    FirstPageFragment.onRefreshRequested(fragment, refreshLayout);
  }
}
