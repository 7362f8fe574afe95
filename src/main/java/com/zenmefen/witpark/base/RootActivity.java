/*
 * Switches an activity's screen between its main content, a spinning loading view and a lazily
 * added error view, all children of the main view's parent. initEventAndData must run first: it
 * finds view_main, attaches the loading layout and starts in the main state. stateLoading,
 * stateError and stateMain each hide whatever currentState names, then record and show the new
 * view. A call for the state already shown does nothing. The error layout's refresh button leads
 * back to refresh(), which subclasses can override to reload.
 */
package com.zenmefen.witpark.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.zenmefen.witpark.R;

/**
 * 继承自BaseActivity。
 * <p>
 * Loading动画的处理
 *
 */
public abstract class RootActivity<T extends Presenter> extends BaseActivity<T> {

    /**
     * Exactly one of the main, loading and error views is visible at a time, and currentState
     * records which.
     */
    private static final int STATE_MAIN = 0x00;
    private static final int STATE_LOADING = 0x01;
    private static final int STATE_ERROR = 0x02;

    /**
     * ParentView，根View。
     */
    private ViewGroup mParent;

    /**
     * Loading时显示的View。
     */
    private View viewLoading;

    /**
     * Loaded once in initEventAndData and reused every time loading is shown; it is started on
     * ivLoading and cleared when loading is hidden.
     */
    private RotateAnimation refreshingAnimation;
    /**
     * 刷新按钮
     */
    private Button mBtn;

    /**
     * Error时显示的View。
     */
    private View viewError;
    /**
     * Loading时出现的ImageView。
     */
    private ImageView ivLoading;
    /**
     * 正常内容显示时的ViewGroup。
     */
    private ViewGroup viewMain;

    /**
     * 当前显示的View
     */
    private int currentState = STATE_MAIN;

    /**
     * 标志位——标识viewError是否已被添加到ParentView
     */
    private boolean isErrorViewAdded = false;

    /**
     * 初始化基本事件、操作
     */
    @Override
    protected void initEventAndData() {
        // The linear interpolator makes the rotation turn at a steady speed instead of easing in
        // and out.
        refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.rotating);
        refreshingAnimation.setInterpolator(new LinearInterpolator());
        viewMain = (ViewGroup) findViewById(R.id.view_main);
        if (viewMain == null) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.");
        }
        if (!(viewMain.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
        }
        // The loading and error layouts are attached to this same parent, so they sit beside
        // view_main rather than inside it.
        mParent = (ViewGroup) viewMain.getParent();
        // With a root given, the layout is attached to mParent, so view_loading can be found there
        // on the next line.
        View.inflate(mContext, R.layout.view_progress, mParent);
        viewLoading = mParent.findViewById(R.id.view_loading);
        ivLoading = (ImageView) viewLoading.findViewById(R.id.v_loading);
        // Starts hidden because currentState begins as STATE_MAIN, and the visible view must
        // always match currentState.
        viewLoading.setVisibility(View.INVISIBLE);
        viewMain.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏当前显示的View
     */
    private void hideCurrentView() {
        // Must run before currentState is changed, since it reads the old state to know which view
        // to hide.
        switch (currentState) {
            case STATE_MAIN:
                viewMain.setVisibility(View.INVISIBLE);
                break;
            case STATE_LOADING:
                // Clearing the animation stops the spin, so it does not keep running on the hidden
                // view.
                ivLoading.clearAnimation();
                viewLoading.setVisibility(View.INVISIBLE);
                break;
            case STATE_ERROR:
                if (viewError != null) {
                    viewError.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * 显示Error时调用
     */
    @Override
    public void stateError() {
        if (currentState != STATE_ERROR) {
            // 如果viewError未被加入到ParentView中，则将其加入
            if (!isErrorViewAdded) {
                // Set before inflating, so the error layout is added to the parent at most once.
                isErrorViewAdded = true;
                View viewErrorResource = View.inflate(mContext, R.layout.view_error, mParent);
                viewError = mParent.findViewById(R.id.view_error);
                if (viewError == null) {
                    throw new IllegalStateException("A View should be named 'view_error' in ErrorLayoutResource.");
                }
                // View.inflate with a root returns that root, so this searches the whole parent
                // for btn_refresh.
                mBtn = (Button) viewErrorResource.findViewById(R.id.btn_refresh);
                mBtn.setOnClickListener(StateErrorActivityClickListener.create(this));
            }
            hideCurrentView();
            currentState = STATE_ERROR;
            viewError.setVisibility(View.VISIBLE);
        }
    }

    static void onErrorViewClick(RootActivity activity, View view) {
        activity.refresh();
    }

    /**
     * 显示Loading时调用
     */
    @Override
    public void stateLoading() {
        if (currentState != STATE_LOADING) {
            hideCurrentView();
            currentState = STATE_LOADING;
            ivLoading.startAnimation(refreshingAnimation);
            viewLoading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示正常内容时调用
     */
    @Override
    public void stateMain() {
        if (currentState != STATE_MAIN) {
            hideCurrentView();
            currentState = STATE_MAIN;
            viewMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Invoked by the error view's refresh button; does nothing unless overridden.
     */
    public void refresh() {

    }
}
