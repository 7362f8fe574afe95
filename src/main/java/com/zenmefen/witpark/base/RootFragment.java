/*
 * Adds a three-way view switcher on top of BaseFragment: initEventAndData finds the subclass's
 * view_main and inflates a loading view beside it in the same parent, and stateMain, stateLoading
 * and stateError then show exactly one of content, spinning loader or error view. currentState
 * records which one is visible so hideCurrentView knows what to hide, and the error layout is
 * inflated lazily on the first error.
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
 * 继承自BaseFragment。
 * <p>
 * Loading动画的处理
 *
 */
public abstract class RootFragment<T extends Presenter> extends BaseFragment<T> {

    private static final int STATE_MAIN = 0x00;
    private static final int STATE_LOADING = 0x01;
    private static final int STATE_ERROR = 0x02;
    /**
     * Change it through setErrorResource before the first stateError, since the error layout is
     * inflated only once.
     */
    private int mErrorResource = R.layout.view_error;

    /**
     * ParentView，根View。
     */
    private ViewGroup mParent;

    /**
     * Loading时显示的View。
     */
    private View viewLoading;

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

        // A linear interpolator keeps the spinner turning at constant speed instead of speeding up
        // and slowing down.
        refreshingAnimation = (RotateAnimation) AnimationUtils.loadAnimation(mContext, R.anim.rotating);
        LinearInterpolator lin = new LinearInterpolator();
        refreshingAnimation.setInterpolator(lin);
        // Without a view nothing is found here, and the state methods, which rely on these fields,
        // must then not be called.
        if (getView() != null) {
            // 获取viewMain（原Content View），getView获取到的是RootFragment的根View
            viewMain = (ViewGroup) getView().findViewById(R.id.view_main);
            if (viewMain == null) {
                throw new IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.");
            }
            if (!(viewMain.getParent() instanceof ViewGroup)) {
                throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
            }
            mParent = (ViewGroup) viewMain.getParent();
            // Inflating into mParent attaches the loading layout as a sibling of view_main, so
            // switching works by visibility alone.
            View.inflate(mContext, R.layout.view_progress, mParent);
            viewLoading = mParent.findViewById(R.id.view_loading);
            ivLoading = viewLoading.findViewById(R.id.v_loading);
            viewLoading.setVisibility(View.INVISIBLE);
            viewMain.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 隐藏当前显示的View
     */
    private void hideCurrentView() {
        // Only the view for the recorded state is hidden; the error view may not exist yet, hence
        // its null check.
        switch (currentState) {
            case STATE_MAIN:
                viewMain.setVisibility(View.INVISIBLE);
                break;
            case STATE_LOADING:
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
     * 自定义ErrorView的布局
     */
    public void setErrorResource(int errorResource) {
        mErrorResource = errorResource;
    }


    /**
     * 显示Error时调用
     */
    @Override
    public void stateError() {
        // Repeat calls in the same state do nothing; the first error inflates the layout, which
        // must hold view_error and btn_refresh.
        if (currentState != STATE_ERROR) {
            // 如果viewError未被加入到ParentView中，则将其加入
            if (!isErrorViewAdded) {
                isErrorViewAdded = true;
                // With a root given, View.inflate returns mParent itself, so the button lookup
                // below searches the whole parent.
                View viewErrorResource = View.inflate(mContext, mErrorResource, mParent);
                viewError = mParent.findViewById(R.id.view_error);
                if (viewError == null) {
                    throw new IllegalStateException("A View should be named 'view_error' in ErrorLayoutResource.");
                }
                mBtn = viewErrorResource.findViewById(R.id.btn_refresh);
                mBtn.setOnClickListener(view -> refresh());
            }

            // Hiding reads the old currentState, so it has to run before the state is updated.
            hideCurrentView();
            currentState = STATE_ERROR;
            viewError.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 显示Loading时调用
     */
    @Override
    public void stateLoading() {
        // E.g. from STATE_ERROR this hides the error view, records STATE_LOADING, starts the
        // rotation and shows the loader.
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
     * Empty hook run by the error view's refresh button; subclasses override it to reload.
     */
    public void refresh() {

    }
}
