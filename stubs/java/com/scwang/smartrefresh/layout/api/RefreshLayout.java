// Working replacement for SmartRefreshLayout 1.0.5's RefreshLayout (com.scwang.smartrefresh): the calls a refresh
// layout answers, implemented by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /**
     * Ends the refresh the listener was asked for; the header shows the outcome, then the content moves back up.
     */
    RefreshLayout finishRefresh(boolean success);

    /**
     * Starts a refresh as if the user had pulled: false when one is already running.
     */
    boolean autoRefresh();
}
