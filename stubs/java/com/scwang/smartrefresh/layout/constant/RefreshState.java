// Working replacement for SmartRefreshLayout 1.0.5's RefreshState (com.scwang.smartrefresh): the steps of a pull to
// refresh that the app's ClockHeader tells apart.
package com.scwang.smartrefresh.layout.constant;

/**
 * SmartRefreshLayout's RefreshState has many more steps, such as PullDownToRefresh and
 * ReleaseToRefresh.
 */
public enum RefreshState {
    None,
    Refreshing
}
