// Working replacement for SmartRefreshLayout 1.0.5's OnRefreshListener (com.scwang.smartrefresh): asked to reload when
// the user pulls the layout down far enough.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
