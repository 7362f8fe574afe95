/*
 * Base activity without a presenter. onCreate sets the layout, status bar, view bindings, toolbar
 * and data hooks in a fixed order, and registers the activity with App until onDestroy.
 * dispatchTouchEvent hides the keyboard on touch-down. It also treats a fast rightward drag that
 * starts at the left edge as a back press. loading() shows or hides one reusable animated dialog.
 * Transition hooks run after every startActivity and finish.
 */
package com.zenmefen.witpark.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.RotateAnimation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.permission.BasePermissionFragmentActivity;
import com.zenmefen.witpark.util.KeyBoardUtils;
import com.zenmefen.witpark.util.StatusBarUtil;

/**
 * 不带mvp的基础Activity
 */
public abstract class SimpleActivity extends BasePermissionFragmentActivity implements BGASwipeBackHelper.Delegate {

	protected Activity mContext;
	private Unbinder mUnBinder;

	private Dialog loadingDialog;
	private AnimationDrawable animationDrawable;
	private View loadingView;

	private IntentFilter filter;

	/**
	 * When true, dispatchTouchEvent only hides the keyboard and skips edge-swipe detection.
	 */
	private boolean disableSlidingBack;
	/**
	 * Copy of the latest ACTION_DOWN, compared at ACTION_UP. The previous copy is recycled before
	 * it is replaced.
	 */
	private MotionEvent mActionDownEvent;
	private VelocityTracker mVelocityTracker;
	private BGASwipeBackHelper mHelper;
	//滑动关闭
	protected BGASwipeBackHelper mSwipeBackHelper;

	/**
	 * Stays true until the first onPause, so subclasses can tell the first display from a return.
	 */
	private boolean isFirstOpen = true;

	private int exit_in = -1;
	private int exit_out = -1;

	private boolean isShowEnterAnimal = true;
	private boolean isShowExitAnimal = true;

	private RotateAnimation refreshingAnimation;
	private int netMobile;

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransitionEnter();

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransitionEnter();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransitionExit();

	}

	// 初始化滑动返回
	private void initSwipeBackFinish() {
		// Built before super.onCreate so the helper exists ahead of the base class setup.
		// Swipe-back is enabled here, but isSupportSwipeBack below returns false.
		mSwipeBackHelper = new BGASwipeBackHelper(this, this);

		mSwipeBackHelper.setSwipeBackEnable(true);

		mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true);

		mSwipeBackHelper.setIsWeChatStyle(true);

		mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);

		mSwipeBackHelper.setIsNeedShowShadow(true);

		mSwipeBackHelper.setIsShadowAlphaGradient(true);

		mSwipeBackHelper.setSwipeBackThreshold(0.3f);

		mSwipeBackHelper.setIsNavigationBarOverlap(false);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		initSwipeBackFinish();
		super.onCreate(savedInstanceState);
		filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		// The layout must be set before ButterKnife.bind, or the bindings find no views. mContext
		// is assigned before initToolBar, onViewCreated and initEventAndData, so those hooks can
		// use it.
		setContentView(getLayout());
		//初始化状态栏
		setStatusColor();
		//初始化黄油刀控件绑定框架
		mUnBinder = ButterKnife.bind(this);
		mContext = this;
		initToolBar();
		onViewCreated();
		App.getInstance().addActivity(this);
		initEventAndData();

	}

	/**
	 * 初始化布局View
	 *
	 * @return 布局layout的id
	 */
	protected abstract int getLayout();

	protected void setStatusColor() {
		StatusBarUtil.setTransparentForImageView(this, null);
	}

	protected void onViewCreated() {

	}

	protected void initToolBar() {

	}

	/**
	 * 初始化数据
	 */
	protected abstract void initEventAndData();

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (disableSlidingBack) {
			if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
				KeyBoardUtils.hideKeyboard(ev, getCurrentFocus(), SimpleActivity.this);
			}
			return super.dispatchTouchEvent(ev);
		}
		// Obtained lazily and fed every event, so the velocity at ACTION_UP reflects the whole
		// gesture.
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			KeyBoardUtils.hideKeyboard(ev, getCurrentFocus(), SimpleActivity.this);
			if (mActionDownEvent != null) {
				mActionDownEvent.recycle();
			}
			mActionDownEvent = MotionEvent.obtain(ev);
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			if (mActionDownEvent == null) {
				// An up event with no recorded down, for example one that began before sliding was
				// re-enabled, is passed through untouched.
				return super.dispatchTouchEvent(ev);
			}
			int pointerId = ev.getPointerId(0);
			int maximumVelocity = ViewConfiguration.get(this).getScaledMaximumFlingVelocity();
			int minimumVelocity = ViewConfiguration.get(this).getScaledMinimumFlingVelocity();
			// A units value of 1000 gives pixels per second, capped at the system's maximum fling
			// speed.
			mVelocityTracker.computeCurrentVelocity(1000, maximumVelocity);
			float xVelocity = mVelocityTracker.getXVelocity(pointerId);
			// Raw pixel thresholds: the touch-down is within 50px of the left edge, the drag goes
			// at least 300px right, and the speed reaches the minimum fling speed. Example: down
			// at x=20 and up at x=400 gives 380px; at 1200px/s against a minimum of 150, back is
			// triggered. The event is still dispatched afterwards.
			if (mActionDownEvent.getX() <= 50 && ev.getX() - mActionDownEvent.getX() >= 300 && Math.abs(xVelocity) >= minimumVelocity) {
				onBackPressed();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		App.getInstance().removeActivity(this);
		// Bindings are released after App drops the activity, and the tracker is returned to its
		// pool.
		mUnBinder.unbind();
		if (mVelocityTracker != null) {
			mVelocityTracker.recycle();
		}
	}

	@Override
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public boolean isSupportSwipeBack() {
		return false;
	}

	@Override
	public void onSwipeBackLayoutSlide(float slideOffset) {

	}

	@Override
	public void onSwipeBackLayoutCancel() {

	}

	@Override
	public void onSwipeBackLayoutExecuted() {
		// Runs when the swipe layout reports a completed swipe and closes the activity through the
		// helper.
		mSwipeBackHelper.swipeBackward();
	}

	/**
	 * 进入 activity 动画
	 */
	protected void overridePendingTransitionEnter() {

	}

	/**
	 * 退出 activity 动画
	 */
	protected void overridePendingTransitionExit() {

	}

	public boolean isFirstOpen() {
		return isFirstOpen;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared at the first pause and never set back to true.
		isFirstOpen = false;
	}

	public void setDisableSlidingBack(boolean disableSlidingBack) {
		this.disableSlidingBack = disableSlidingBack;
	}

	@Override
	public View findViewById(int id) {
		return super.findViewById(id);
	}

	/**
	 * loading 弹出框
	 */
	public void loading(boolean show, boolean canOutSideTouchCanNel) {

		// A finishing activity gets no dialog. The dialog and drawable are built once and reused
		// by later calls.
		if (show && !isFinishing()) {
			if (loadingDialog == null) {
				View view = LayoutInflater.from(mContext).inflate(R.layout.view_loading, null);
				loadingView = view.findViewById(R.id.v_loading);
				if (animationDrawable == null) {
					animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_loading);
				}
				loadingView.setBackground(animationDrawable);
				loadingDialog = new Dialog(mContext, R.style.input_dialog_style);
				loadingDialog.setContentView(view);
				loadingDialog.setCancelable(true);
			}
			// Set on every call, so the latest argument decides whether an outside touch cancels.
			loadingDialog.setCanceledOnTouchOutside(canOutSideTouchCanNel);
			// The listener is replaced on each call. Returning true consumes every key. When
			// outside cancel is allowed, back does nothing. When it is not, back dismisses the
			// dialog and runs the activity's back handling.
			loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
				if (keyCode == KeyEvent.KEYCODE_BACK && !canOutSideTouchCanNel) {
					//back键的监听
					loadingDialog.dismiss();
					onBackPressed();
				}
				return true;
			});

			animationDrawable.start();
			loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			loadingDialog.show();
		} else if (loadingDialog != null && loadingDialog.isShowing()) {
			animationDrawable.stop();
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onBackPressedSupport() {
		// Back presses are ignored while the swipe helper is mid-slide.
		if (!mSwipeBackHelper.isSliding()) {
			super.onBackPressedSupport();
		}

	}

	/**
	 * toolbar 设置
	 */
	protected void setToolBar(Toolbar toolbar, String title) {
		// getSupportActionBar is non-null right after setSupportActionBar. The navigation icon
		// goes through onBackPressedSupport, so the slide check applies.
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressedSupport();
			}
		});
	}



	public void setShowEnterAnimal(boolean isShowEnterAnimal) {
		this.isShowEnterAnimal = isShowEnterAnimal;
	}

	public void setExit_in(int exit_in) {
		this.exit_in = exit_in;
	}

	public void setExit_out(int exit_out) {
		this.exit_out = exit_out;
	}

	public boolean isEnterAnimal() {
		return isShowEnterAnimal;
	}

	public void setShowExitAnimal(boolean isShowExitAnimal) {
		this.isShowExitAnimal = isShowExitAnimal;
	}

	public boolean isExitAnimal() {
		return isShowExitAnimal;
	}

}
