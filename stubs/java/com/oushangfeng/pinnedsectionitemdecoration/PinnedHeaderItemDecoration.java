// Working replacement for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (com.oushangfeng), with only the
// members the app calls: the header row (the rows of the view type given to the Builder) that the top visible row
// belongs to is drawn pinned at the top of the list, pushed up by the next header, and a tap on it goes to the
// OnHeaderClickAdapter with the header's adapter position.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHeaderType;
    private final OnHeaderClickAdapter mHeaderClickListener;

    private RecyclerView mParent;
    private RecyclerView.ViewHolder mPinnedHolder;
    private int mPinnedPosition = RecyclerView.NO_POSITION;
    private int mPinnedTop;

    private PinnedHeaderItemDecoration(Builder builder) {
        mHeaderType = builder.mType;
        mHeaderClickListener = builder.mHeaderClickListener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mParent != parent) {
            mParent = parent;
            mPinnedHolder = null;
            parent.addOnItemTouchListener(mTouchListener);
        }
        updatePinnedHeader(parent);
        if (mPinnedPosition == RecyclerView.NO_POSITION) {
            return;
        }
        c.save();
        c.translate(parent.getPaddingLeft(), mPinnedTop);
        mPinnedHolder.itemView.draw(c);
        c.restore();
    }

    private void updatePinnedHeader(RecyclerView parent) {
        mPinnedPosition = RecyclerView.NO_POSITION;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = RecyclerView.NO_POSITION;
        for (int i = Math.min(first, adapter.getItemCount() - 1); i >= 0; i--) {
            if (adapter.getItemViewType(i) == mHeaderType) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (mPinnedHolder == null) {
            mPinnedHolder = adapter.createViewHolder(parent, mHeaderType);
        }
        adapter.bindViewHolder(mPinnedHolder, headerPosition);
        mPinnedPosition = headerPosition;

        View header = mPinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // the next header pushes the pinned one up
        mPinnedTop = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && adapter.getItemViewType(position) == mHeaderType) {
                mPinnedTop = Math.min(mPinnedTop, child.getTop() - header.getHeight());
                break;
            }
        }
    }

    private boolean isOnPinnedHeader(MotionEvent e) {
        if (mPinnedPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        View header = mPinnedHolder.itemView;
        return e.getY() >= mPinnedTop && e.getY() < mPinnedTop + header.getHeight()
                && e.getX() >= mParent.getPaddingLeft() && e.getX() < mParent.getPaddingLeft() + header.getWidth();
    }

    // RecyclerView shows a listener each DOWN and UP through onInterceptTouchEvent: a DOWN on the pinned header is
    // taken from the rows under it, and the UP that follows on it is the tap
    private final RecyclerView.OnItemTouchListener mTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
        private boolean mDownOnHeader;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownOnHeader = isOnPinnedHeader(e);
                    return mDownOnHeader;
                case MotionEvent.ACTION_UP:
                    boolean tap = mDownOnHeader && isOnPinnedHeader(e);
                    mDownOnHeader = false;
                    if (tap && mHeaderClickListener != null) {
                        View header = mPinnedHolder.itemView;
                        mHeaderClickListener.onHeaderClick(header, header.getId(), mPinnedPosition);
                    }
                    return tap;
                default:
                    return false;
            }
        }
    };

    public static class Builder {

        private final int mType;
        private OnHeaderClickAdapter mHeaderClickListener;

        /**
         * @param type the view type of the header rows
         */
        public Builder(int type) {
            mType = type;
        }

        /**
         * Dividers between rows are not drawn by this replacement; every caller turns them off.
         */
        public Builder enableDivider(boolean enableDivider) {
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickAdapter headerClickListener) {
            mHeaderClickListener = headerClickListener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
