// Working replacement for BaseRecyclerViewAdapterHelper 2.9's listener.OnItemChildClickListener (com.chad.library), a
// touch listener added to the RecyclerView: a tap on a row's child registered with BaseViewHolder.addOnClickListener
// calls onSimpleItemChildClick, a long press on one registered with addOnLongClickListener calls onItemChildLongClick,
// both with the row's data position.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Set;

/**
 * This implements the touch listener directly. The library's class extends SimpleClickListener,
 * and the item-click callbacks that come from that class are absent here.
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat mGestureDetector;

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetectorCompat(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return dispatch(rv, e, false);
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    dispatch(rv, e, true);
                }
            });
        }
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    private boolean dispatch(RecyclerView rv, MotionEvent e, boolean longPress) {
        View row = rv.findChildViewUnder(e.getX(), e.getY());
        if (row == null || !(rv.getChildViewHolder(row) instanceof BaseViewHolder)) {
            return false;
        }
        BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(row);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        Set<Integer> ids = longPress ? holder.getItemChildLongClickViewIds() : holder.getChildClickViewIds();
        for (int id : ids) {
            View child = row.findViewById(id);
            if (child != null && child.isEnabled() && isUnder(rv, child, e)) {
                int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
                if (longPress) {
                    onItemChildLongClick(adapter, child, position);
                } else {
                    onSimpleItemChildClick(adapter, child, position);
                }
                return true;
            }
        }
        return false;
    }

    private static boolean isUnder(RecyclerView rv, View child, MotionEvent e) {
        Rect rect = new Rect();
        child.getDrawingRect(rect);
        rv.offsetDescendantRectToMyCoords(child, rect);
        return rect.contains((int) e.getX(), (int) e.getY());
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
