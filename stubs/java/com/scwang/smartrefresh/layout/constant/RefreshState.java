// Working replacement for SmartRefreshLayout 1.0.5's RefreshState (com.scwang.smartrefresh): the steps of a pull to
// refresh, as SmartRefreshLayout goes through them.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
