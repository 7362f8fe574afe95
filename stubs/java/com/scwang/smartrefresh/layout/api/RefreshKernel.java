// Working replacement for SmartRefreshLayout 1.0.5's RefreshKernel (com.scwang.smartrefresh): what a header is handed
// at onInitialized (the app's ClockHeader takes it and calls nothing on it).
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while SmartRefreshLayout's RefreshKernel has calls through which a header moves the
 * content.
 */
public interface RefreshKernel {
}
