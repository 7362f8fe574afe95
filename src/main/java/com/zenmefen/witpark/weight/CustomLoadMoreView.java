/*
 * Gives the adapter library's load-more footer the view_load_more layout and the ids of its
 * loading, load-failed and load-ended child views. Each id must exist inside that layout.
 */
package com.zenmefen.witpark.weight;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zenmefen.witpark.R;

public final class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

}
