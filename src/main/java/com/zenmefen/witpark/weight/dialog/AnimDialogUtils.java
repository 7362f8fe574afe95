/*
 * Shows a dialog-like layer inside an activity's own view tree: a coloured full-size overlay
 * holding the caller's content view, centred vertically. setContentView must come before show,
 * shake or dismiss, since it builds the overlay they use. show attaches the overlay and animates
 * the content in, and dismiss removes it at once. The overlay takes focus so it receives the back
 * key. Its click and key listeners read the flags at event time, so setters still count after
 * setContentView.
 */
package com.zenmefen.witpark.weight.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

/**
 * 带动画的弹窗：在当前 Activity 的界面上盖一层半透明背景，内容布局从上方落下（或抖动）出现
 * <p/>
 * 用法：AnimDialogUtils.getInstance(activity)（或 with(activity)）设置各项后 setContentView(view)，再 show 或 shake
 */
public class AnimDialogUtils {
    private final Activity activity;
    private FrameLayout mOverlay;//半透明背景层
    private View mContentView;
    /**
     * Set by show and cleared by dismiss; each of them returns early when it already matches.
     */
    private boolean isShowing = false;
    private boolean backCloseable = true;//返回键是否关闭
    private boolean overlayDismiss = true;//点击背景是否关闭
    private boolean fullScreen = false;//盖住整个窗口（含状态栏）还是只盖内容区
    private boolean rotateAnimEnabled = true;//落下时是否带旋转
    private int overlayColor = Color.parseColor("#55000000");
    private View.OnClickListener overlayClickListener;

    private AnimDialogUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call, like with, builds a new instance, so settings never carry over between dialogs.
     */
    public static AnimDialogUtils getInstance(Activity activity) {
        return new AnimDialogUtils(activity);
    }

    public static AnimDialogUtils with(Activity activity) {
        return new AnimDialogUtils(activity);
    }

    /** 返回键是否关闭弹窗 */
    public AnimDialogUtils setBackKeyDismiss(boolean dismiss) {
        this.backCloseable = dismiss;
        return this;
    }

    /** 同 setBackKeyDismiss */
    public AnimDialogUtils setBackCloseable(boolean closeable) {
        return setBackKeyDismiss(closeable);
    }

    /** 同 setBackKeyDismiss */
    public AnimDialogUtils setCancelable(boolean cancelable) {
        return setBackKeyDismiss(cancelable);
    }

    /** 点击背景是否关闭弹窗 */
    public AnimDialogUtils setOverlayDismiss(boolean dismiss) {
        this.overlayDismiss = dismiss;
        return this;
    }

    /** 同 setOverlayDismiss */
    public AnimDialogUtils setCanceledOnTouchOutside(boolean cancel) {
        return setOverlayDismiss(cancel);
    }

    public AnimDialogUtils setOverlayColor(int color) {
        this.overlayColor = color;
        return this;
    }

    /** 同 setOverlayColor */
    public AnimDialogUtils setBackgroundColor(int color) {
        return setOverlayColor(color);
    }

    /** 点击背景时的回调 */
    public AnimDialogUtils setOverlayClickListener(View.OnClickListener listener) {
        this.overlayClickListener = listener;
        return this;
    }

    /** 同 setOverlayClickListener */
    public AnimDialogUtils setOnBackgroundClickListener(View.OnClickListener listener) {
        return setOverlayClickListener(listener);
    }

    /** 同 setOverlayClickListener */
    public AnimDialogUtils setOnClickListener(View.OnClickListener listener) {
        return setOverlayClickListener(listener);
    }

    public AnimDialogUtils setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public AnimDialogUtils setRotateAnimEnabled(boolean enabled) {
        this.rotateAnimEnabled = enabled;
        return this;
    }

    /**
     * 放入内容布局。内容随即有了 LayoutParams，调用方之后可以改其中子布局的高度
     */
    public AnimDialogUtils setContentView(View view) {
        // Each call builds a new overlay that replaces any earlier one.
        mOverlay = new FrameLayout(activity);
        // Focusable so requestFocus in show can give it focus and its key listener gets the back
        // key.
        mOverlay.setFocusable(true);
        mOverlay.setFocusableInTouchMode(true);
        mOverlay.setOnClickListener(v -> {
            if (overlayClickListener != null) {
                overlayClickListener.onClick(v);
            }
            if (overlayDismiss) {
                dismiss(0);
            }
        });
        mOverlay.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !backCloseable) {
                // Not handled here, so the activity's own back handling runs.
                return false;
            }
            // Both down and up are consumed, so the activity sees neither; the dialog closes on
            // the up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss(0);
            }
            return true;
        });
        mContentView = view;
        // Full width and its own height, centred in the overlay.
        mOverlay.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return this;
    }

    /** 同 setContentView */
    public AnimDialogUtils initView(View view) {
        return setContentView(view);
    }

    /**
     * 显示弹窗
     *
     * @param animType   小于 0 从上方落下，大于 0 从下方升起，0 不做动画
     * @param bounciness 弹性，越大回弹越明显
     * @param speed      速度，越大越快
     */
    public void show(int animType, double bounciness, double speed) {
        if (isShowing) {
            return;
        }
        isShowing = true;
        // The colour is applied here, so setOverlayColor may be called any time before show.
        mOverlay.setBackgroundColor(overlayColor);
        // The decor view also covers the status bar; the content frame covers only the activity's
        // layout.
        ViewGroup root = fullScreen ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        root.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mOverlay.requestFocus();
        if (animType != 0) {
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            // Starts one screen height away: animType -1 on a 1920 px screen puts it at -1920,
            // above the top, tilted -30 degrees when rotation is on.
            mContentView.setTranslationY(Integer.signum(animType) * height);
            mContentView.setRotation(rotateAnimEnabled ? Integer.signum(animType) * 30 : 0);
            // Overshoot tension is bounciness / 5, so bounciness 10 gives 2.
            mContentView.animate().translationY(0).rotation(0)
                    .setDuration(duration(speed))
                    .setInterpolator(new OvershootInterpolator((float) bounciness / 5))
                    .start();
        }
    }

    /**
     * 显示弹窗，落下后再左右抖动几下
     */
    public void shake(int animType, double bounciness, double speed) {
        show(animType, bounciness, speed);
        // Also true when the dialog was already showing, so a second shake call shakes the shown
        // content again.
        if (isShowing) {
            ObjectAnimator shake = ObjectAnimator.ofFloat(mContentView, View.TRANSLATION_X, 0,
                    8 * activity.getResources().getDisplayMetrics().density);
            // CycleInterpolator(3) swings the offset out to ±8 dp three times and ends back at 0.
            shake.setInterpolator(new CycleInterpolator(3));
            // Waits for the fall to finish; with no fall it shakes at once.
            shake.setStartDelay(animType != 0 ? duration(speed) : 0);
            shake.setDuration(duration(speed));
            shake.start();
        }
    }

    private static long duration(double speed) {
        // Example: speed 10 gives 500 ms; speeds below 1 are clamped, so the longest duration is
        // 5000 ms.
        return (long) (5000 / Math.max(speed, 1));
    }

    /**
     * 关闭弹窗：立即移除背景层和内容
     */
    public void dismiss(int animType) {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
    }

    public boolean isShowing() {
        return isShowing;
    }
}
