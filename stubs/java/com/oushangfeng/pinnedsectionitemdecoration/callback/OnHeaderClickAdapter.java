// Working replacement for PinnedSectionItemDecoration's OnHeaderClickAdapter (com.oushangfeng): told of a tap on the
// pinned header.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public abstract class OnHeaderClickAdapter {

    /**
     * @param view     the pinned header's view
     * @param id       that view's id
     * @param position the header's adapter position
     */
    public void onHeaderClick(View view, int id, int position) {
    }
}
