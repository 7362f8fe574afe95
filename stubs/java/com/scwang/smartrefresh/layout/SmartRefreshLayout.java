// Working replacement for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh), with only what the app uses. It hosts its
// content child; when the content (and each list inside it) is at its top, a downward drag pulls the content down, and
// letting go past 100dp starts a refresh: the OnRefreshListener is called, and no other refresh starts until
// finishRefresh. No layout of the app puts a RefreshHeader in it, so it shows none and the content goes back up when
// let go.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2f;

    private OnRefreshListener mOnRefreshListener;
    private boolean mRefreshing;

    private final int mRefreshHeight;
    private int mSpinner;
    private final int mTouchSlop;
    private float mTouchY;
    private boolean mIsBeingDragged;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeight = (int) (100 * getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
        return this;
    }

    /**
     * Ends the refresh the listener was asked for; a pull may start the next one.
     */
    public RefreshLayout finishRefresh(boolean success) {
        // success is ignored here; SmartRefreshLayout hands it to the header's onFinish.
        mRefreshing = false;
        return this;
    }

    // ---- dragging

    private boolean canStartDrag(float dy) {
        return dy > mTouchSlop && !mRefreshing && !canScrollUp(getChildAt(0));
    }

    // the content, or a list inside it, is scrolled away from its top
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged && canStartDrag(ev.getY() - mTouchY)) {
                    mIsBeingDragged = true;
                }
                break;
            default:
                mIsBeingDragged = false;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if (!mIsBeingDragged && canStartDrag(dy)) {
                    mIsBeingDragged = true;
                }
                if (mIsBeingDragged) {
                    // The pull is half the finger's travel and stops flat at twice the refresh
                    // height, whereas SmartRefreshLayout damps it so it slows gradually toward its
                    // limit.
                    mSpinner = (int) Math.min(Math.max(0, dy * DRAG_RATE), mRefreshHeight * MAX_DRAG_RATE);
                    requestLayout();
                }
                break;
            default:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    release();
                }
        }
        return true;
    }

    private void release() {
        boolean refresh = mSpinner >= mRefreshHeight;
        // The content snaps straight back with no animation and no open header while refreshing,
        // whereas SmartRefreshLayout animates it and holds it open until finishRefresh.
        mSpinner = 0;
        requestLayout();
        if (refresh) {
            mRefreshing = true;
            // A listener that was never set throws here, unlike SmartRefreshLayout, which checks
            // for one first.
            mOnRefreshListener.onRefresh(this);
        }
    }

    // ---- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        int top = getPaddingTop() + mSpinner;
        content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(), top + content.getMeasuredHeight());
    }
}
