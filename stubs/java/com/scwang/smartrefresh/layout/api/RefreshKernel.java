// Working replacement for SmartRefreshLayout 1.0.5's RefreshKernel (com.scwang.smartrefresh): what a header is handed
// at onInitialized to reach its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
