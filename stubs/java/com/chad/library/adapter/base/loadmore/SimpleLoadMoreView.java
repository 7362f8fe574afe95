// Working replacement for BaseRecyclerViewAdapterHelper 2.9's SimpleLoadMoreView (com.chad.library), the load-more row
// used when the app sets none. The library inflates its own layout; this one builds its loading and end text views in
// code, because a library under stubs/ has no R class of its own.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingViewId = View.generateViewId();
    private final int loadEndViewId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        addText(row, loadingViewId, "加载中");
        addText(row, loadEndViewId, "没有更多了");
        return row;
    }

    private static void addText(FrameLayout row, int id, String text) {
        TextView view = new TextView(row.getContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        row.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * None: the row is built in createView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingViewId;
    }

    @Override
    protected int getLoadFailViewId() {
        // This row has no fail view, unlike the library's layout, which has one.
        return View.NO_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return loadEndViewId;
    }
}
