/*
 * Stacks two children at full size: child 0 fills the layout, and child 1, the panel, is placed
 * lower by an offset so only its minimum height shows when collapsed. Every position comes from
 * mSlideOffset, either in onLayout or, during a drag, by shifting the panel directly. Touches that
 * start on the panel are taken over once they pass the touch slop. They move the offset and on
 * release snap to collapsed, anchored or expanded, and listeners hear each offset and state
 * change.
 */
package com.zenmefen.witpark.weight.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 上滑面板布局：两个子 View 都铺满布局，第二个子 View（面板）贴在底部，收起时只露出它的 minHeight，
 * 可拖到锚点（一半行程）或完全展开，也可隐藏。点一下收起的面板则移到锚点。
 * <p/>
 * 面板位置用 slideOffset 表示：0 收起，1 展开。位置变化时回调 PanelSlideListener
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private static final float ANCHOR_POINT = 0.5f;

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private PanelState mState = PanelState.COLLAPSED;
    private float mSlideOffset = 0f;
    private float mDownY;
    /**
     * The offset when the gesture began; drag offsets are measured from it.
     */
    private float mDownOffset;
    /**
     * True once the current gesture has passed the slop and is moving the panel.
     */
    private boolean isDragging;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mListeners.add(listener);
    }

    /**
     * 把面板移到 state 对应的位置（立即生效），并回调监听
     */
    public void setPanelState(PanelState state) {
        // Already in that state, so nothing moves and no callback fires.
        if (state == mState) {
            return;
        }
        switch (state) {
            case EXPANDED:
                mSlideOffset = 1f;
                break;
            case ANCHORED:
                mSlideOffset = ANCHOR_POINT;
                break;
            case COLLAPSED:
                mSlideOffset = 0f;
                break;
            default:
                // HIDDEN keeps the offset and onLayout moves the panel below the bottom instead;
                // DRAGGING changes only the state.
                break;
        }
        requestLayout();
        if (state != PanelState.HIDDEN) {
            dispatchSlide();
        }
        setStateInternal(state);
    }

    private View getPanel() {
        return getChildAt(1);
    }

    /** 面板从收起到展开能移动的距离 */
    private int getSlideRange() {
        // Example: height 1000 and a panel minimum height of 200 give a range of 800.
        return getMeasuredHeight() - getPanel().getMinimumHeight();
    }

    private int computePanelTop(float slideOffset) {
        // With a range of 800: offset 0 gives top 800, 0.5 gives 400 and 1 gives 0.
        return (int) (getSlideRange() * (1 - slideOffset));
    }

    private void setStateInternal(PanelState state) {
        if (mState == state) {
            return;
        }
        PanelState old = mState;
        mState = state;
        for (PanelSlideListener l : mListeners) {
            l.onPanelStateChanged(getPanel(), old, state);
        }
    }

    private void dispatchSlide() {
        for (PanelSlideListener l : mListeners) {
            l.onPanelSlide(getPanel(), mSlideOffset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child, panel included, is exactly the layout's size; the panel's height never
            // changes, only where it starts.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getChildAt(0).layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // A hidden panel starts at the bottom edge, entirely out of view.
        int top = mState == PanelState.HIDDEN ? getMeasuredHeight() : computePanelTop(mSlideOffset);
        getPanel().layout(0, top, getMeasuredWidth(), top + getMeasuredHeight());
    }

    /** 面板里是否还有能向上滚的 View（展开后先让列表滚回顶部，再拖面板） */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Hidden children are skipped; any visible descendant that is not at its top
                // counts.
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isInPanel(float y) {
        return mState != PanelState.HIDDEN && y >= getPanel().getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                mDownY = ev.getY();
                // Kept for onTouchEvent, which measures the drag from these.
                mDownOffset = mSlideOffset;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Takes over only for gestures that began on the panel and passed the slop. When
                // expanded, it takes over only a downward drag with the content already at its
                // top, so inner lists can still scroll.
                if (isInPanel(mDownY) && Math.abs(dy) > mTouchSlop
                        && (mState != PanelState.EXPANDED || (dy > 0 && !canScrollUp(getPanel())))) {
                    isDragging = true;
                    // Resets the origin so the panel starts moving from here without jumping by
                    // the slop.
                    mDownY = ev.getY();
                }
                break;
            default:
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false outside the panel passes on the rest of the gesture; true keeps
                // receiving it.
                return isInPanel(ev.getY());
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    if (Math.abs(ev.getY() - mDownY) <= mTouchSlop) {
                        return true;
                    }
                    isDragging = true;
                    mDownY = ev.getY();
                }
                // Example with a range of 800: starting collapsed and moving up 200 px gives 0 -
                // (-200)/800 = 0.25; the next line clamps the result to 0..1.
                float offset = mDownOffset - (ev.getY() - mDownY) / getSlideRange();
                mSlideOffset = Math.max(0f, Math.min(1f, offset));
                // Moves the panel by the difference without a layout pass; if layout does run,
                // onLayout computes the same top from mSlideOffset.
                getPanel().offsetTopAndBottom(computePanelTop(mSlideOffset) - getPanel().getTop());
                setStateInternal(PanelState.DRAGGING);
                dispatchSlide();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    // Settles at whichever of collapsed, anchored and expanded is nearest.
                    PanelState target = mSlideOffset < ANCHOR_POINT / 2 ? PanelState.COLLAPSED
                            : mSlideOffset < (ANCHOR_POINT + 1f) / 2 ? PanelState.ANCHORED : PanelState.EXPANDED;
                    // The thresholds lie midway between the stops, at 0.25 and 0.75: an offset of
                    // 0.2 collapses, 0.25 anchors and 0.8 expands. setPanelState then lays the
                    // panel out at that stop and ends the DRAGGING state.
                    setPanelState(target);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mState == PanelState.COLLAPSED && isInPanel(ev.getY())) {
                    // A tap on the collapsed panel opens it to the anchor point.
                    setPanelState(PanelState.ANCHORED);
                }
                return true;
            default:
                return true;
        }
    }
}
