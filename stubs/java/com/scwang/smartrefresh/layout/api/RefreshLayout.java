// Working replacement for SmartRefreshLayout 1.0.5's RefreshLayout (com.scwang.smartrefresh): the type of a refresh
// layout, implemented by SmartRefreshLayout and handed to the OnRefreshListener (the app calls nothing on it).
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while SmartRefreshLayout's RefreshLayout declares its setters, finishRefresh and
 * autoRefresh.
 */
public interface RefreshLayout {
}
