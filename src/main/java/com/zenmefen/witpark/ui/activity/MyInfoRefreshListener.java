/*
 * Implements the SmartRefreshLayout refresh callback by calling the static
 * MyInfoActivity.onRefresh with the activity captured by create.
 */
package com.zenmefen.witpark.ui.activity;

final class MyInfoRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    private final MyInfoActivity activity;

    private MyInfoRefreshListener(MyInfoActivity myInfoActivity) {
        this.activity = myInfoActivity;
    }

    public static com.scwang.smartrefresh.layout.listener.OnRefreshListener create(MyInfoActivity myInfoActivity) {
        return new MyInfoRefreshListener(myInfoActivity);
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The triggering RefreshLayout is passed along with the activity.
        MyInfoActivity.onRefresh(this.activity, refreshLayout);
    }
}
