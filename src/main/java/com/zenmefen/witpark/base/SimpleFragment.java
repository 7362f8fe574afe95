/*
 * Base fragment without a presenter. It inflates getLayoutId() and binds views in onViewCreated,
 * then unbinds them in onDestroyView. initToolbar and initEventAndData run once, on lazy init.
 * After that, each time the fragment becomes visible it calls updateData. loading() shows or hides
 * one reusable animated dialog on the host activity.
 */
package com.zenmefen.witpark.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.permission.BasePermissionFragment;

public abstract class SimpleFragment extends BasePermissionFragment {

	/**
	 * Both are set in onAttach before super, so they are null until the fragment is attached.
	 */
	protected Activity mActivity;
	public Context mContext;
	protected View mView;
	private Unbinder mUnBinder;
    private Dialog loadingDialog;
	private AnimationDrawable animationDrawable;
	private View loadingView;
	private RotateAnimation refreshingAnimation;

	/**
	 * Set during lazy init. It gates updateData so visibility events before initialization do
	 * nothing.
	 */
	protected boolean isInited = false;

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Unbound in onDestroyView, so each new view gets fresh bindings.
		mUnBinder = ButterKnife.bind(this, view);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params are not taken from the container.
		mView = inflater.inflate(getLayoutId(), null);
		return mView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mUnBinder.unbind();
	}

	@Override
	public void onAttach(Context context) {
		// The cast fails with ClassCastException if the fragment is attached to a context that is
		// not an Activity.
		mActivity = (Activity) context;
		mContext = context;
		super.onAttach(context);
	}

	@Override
	public void onLazyInitView(@NonNull Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		isInited = true;
		initToolbar();

		initEventAndData();
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Skips refreshing until initEventAndData has run.
		if (isInited) {
			updateData();
		}
	}


    public  void updateData(){

	}


	/**
	 * 获取设置的布局
	 */
	protected abstract int getLayoutId();


	/**
	 * 初始化 ToolBar
	 */
	public abstract void initToolbar();

	public void onNetChange(boolean isLinked) {
	}


	/**
	 * 初始化数据
	 */
	protected abstract void initEventAndData();

	public void loading(boolean show, boolean canOutSideTouchCanNel) {

		// Relies on mActivity, so it must be called only while the fragment is attached.
		if (show && !mActivity.isFinishing()) {
			if (loadingDialog==null){
				View view = LayoutInflater.from(mContext).inflate(R.layout.view_loading, null);
				loadingView = view.findViewById(R.id.v_loading);
				if (animationDrawable==null){
					animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_loading);
				}
				loadingView.setBackground(animationDrawable);
				loadingDialog = new Dialog(mContext,R.style.input_dialog_style);
				loadingDialog.setContentView(view);
				loadingDialog.setCancelable(true);
			}
			loadingDialog.setCanceledOnTouchOutside(canOutSideTouchCanNel);
			// Consumes every key. When outside cancel is not allowed, back dismisses the dialog
			// and goes to this fragment's onBackPressedSupport.
			loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
				if (keyCode == KeyEvent.KEYCODE_BACK && !canOutSideTouchCanNel) {
					//back键的监听
					loadingDialog.dismiss();
					onBackPressedSupport();
				}
				return true;
			});

			animationDrawable.start();
			loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			loadingDialog.show();
		}else if(loadingDialog!=null&&loadingDialog.isShowing()){
			// Stops the animation before the dismiss, and only when the dialog is showing.
			animationDrawable.stop();
			loadingDialog.dismiss();
		}
	}

}
