/*
 * Helpers for the soft keyboard. Static methods hide or show it for an activity, an EditText or a
 * touch. A lazily created singleton watches an activity's decor view and slides a given root view
 * up by the keyboard height and back again, using status and navigation bar heights read once at
 * construction. Screen, bar and action bar sizes are read from the platform along the way.
 * registerSoftInputChangedListener is a separate static path that reports the height hidden under
 * the content view whenever that height changes.
 */
package com.zenmefen.witpark.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class KeyBoardUtils {
    private static final String TAG = KeyBoardUtils.class.getSimpleName();
    /**
     * Set only by observeSoftKeyboard; it is held weakly so this process-wide singleton does not
     * keep the activity reachable.
     */
    private WeakReference<Activity> mActivity;
    private int mStatusBarHeight = 0;
    private int mNavigationBarHeight = 0;
    /**
     * Correction subtracted from the measured keyboard height. It stays 0 until
     * observeSoftKeyboard sees its first layout with the keyboard hidden, then becomes the status
     * bar height plus the navigation bar height.
     */
    private int mDiffH = 0;

    private static volatile KeyBoardUtils sInstance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully
     * constructed instance, and the second check inside the lock stops two threads from both
     * creating one.
     */
    public static KeyBoardUtils getInstance() {
        if (sInstance == null) {
            synchronized (KeyBoardUtils.class) {
                if (sInstance == null) {
                    sInstance = new KeyBoardUtils();
                }
            }
        }
        return sInstance;
    }

    private KeyBoardUtils() {
        // Bar heights are read once here and never refreshed, so App.getInstance() must already
        // return a live application when the singleton is first requested.
        mStatusBarHeight = getStatusBarHeight();
        mNavigationBarHeight = getNavigationBarHeight();
    }

    /**
     * 点击布局，隐藏输入法
     * @param view
     * @param context
     */
    public static void hideKeyboard(MotionEvent event,View view, Activity context) {
        // Builds the EditText's rectangle from its window location and size, and hides the
        // keyboard when the touch lies outside it; a null or non-EditText view does nothing, and
        // any exception is printed instead of thrown.
        try {
            if (view != null && (view instanceof EditText)) {
                int[] l = {0, 0};
                view.getLocationInWindow(l);
                int left = l[0];
                int top = l[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();

                if (event.getRawX() < left || event.getRawX() > right
                        || event.getY() < top || event.getRawY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftInput(Activity activity){
        View view = activity.getCurrentFocus();
        // With nothing focused, a fresh unattached View stands in so the call still has a view to
        // take a window token from.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * Full pixel height of the default display, read from DisplayMetrics; the application context
     * is used, so any Context works.
     */
    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the framework dimension by name; a resource id of 0 means it is absent, and the
        // result stays 0.
        int resourceId = App.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = App.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        LogUtil.e(TAG, "getStatusBarHeight--->" + result);
        return result;
    }

    public int getNavigationBarHeight() {
        Resources resources = App.getInstance().getResources();
        // Same name-based framework lookup as the status bar height, returning 0 when the
        // dimension is absent.
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        LogUtil.e(TAG, "getNavigationBarHeight--->" + height);
        return height;
    }

    public void openKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Two requests are made: a direct show for this EditText, then a forced toggle.
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
    /**
     * Shared by both slide animations, so sliding out and sliding back both run at the same linear
     * 300 ms pace.
     */
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    private static final int ANIMATION_DURATION = 300;

    /**
     * Moves the view to the absolute translationY given by distance, where negative is up; before
     * API 14 the XML animation toaster_out plays instead and distance is not used.
     */
    private void animateViewOut(final int distance, final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            /* Since Android 4.0 (API 14) */
            ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(view);
            animatorCompat.translationY(distance).setInterpolator(LINEAR_INTERPOLATOR).
                    setDuration(ANIMATION_DURATION).start();
        } else {
            /* Pre-Android 4.0 (API 14) */
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.toaster_out);
            animation.setInterpolator(LINEAR_INTERPOLATOR);
            animation.setDuration(ANIMATION_DURATION);
            view.startAnimation(animation);
        }
    }

    /**
     * Returns the view to translationY 0, undoing animateViewOut; before API 14 the animation
     * toaster_in plays instead.
     */
    private void animateViewIn(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {  //4.0
            /* Since Android 4.0 (API 14) */
            ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(view);
            animatorCompat.translationY(0)
                    .setInterpolator(LINEAR_INTERPOLATOR)
                    .setDuration(ANIMATION_DURATION).start();
        } else {
            /* Pre-Android 4.0 (API 14) */
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.toaster_in);
            animation.setInterpolator(LINEAR_INTERPOLATOR);
            animation.setDuration(ANIMATION_DURATION);
            view.startAnimation(animation);
        }
    }

    public static int getActionBarSize(Context context) {
        //@attr 用来获取属性值
        int[] abSzAttr = new int[]{R.attr.actionBarSize};
        // Resolves actionBarSize from the context's theme; if the theme does not define it, the
        // default 0 is returned.
        TypedArray a = context.getTheme().obtainStyledAttributes(abSzAttr);
        int actionBarSize = (int) a.getDimension(0, 0);//R.attr.actionBarSize 在数组中的下标为 0
        a.recycle();
        return actionBarSize;
    }

    public void observeSoftKeyboard(Activity activity, final View rootView, final int fixHeight) {
        // The activity must be non-null, because get() is used on the next line right after
        // wrapping it.
        mActivity = new WeakReference<>(activity);

        final Window window = mActivity.get().getWindow();
        final View decorView = window.getDecorView();
        // The listener is added on every call and never removed, so each call adds another
        // listener that drives the same rootView logic.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int displayHeight = r.bottom - r.top;
                int rootHeight = decorView.getHeight();
                // Example: decor height 1920, visible height 1000 and mDiffH 216 give 704; before
                // any hidden pass mDiffH is 0, and the result is 920.
                int softKeybardHeight = rootHeight - displayHeight- mDiffH;
                // A visible share above 0.8 counts as keyboard hidden: 1000/1920 ≈ 0.52 counts as
                // shown, while 1800/1920 ≈ 0.94 counts as hidden.
                boolean hide = (double) displayHeight / rootHeight > 0.8;
                LogUtil.e(TAG, "rootHeight--->" + rootHeight + ":::" + "displayHeight--->" + displayHeight);
                LogUtil.e(TAG, "softKeybardHeight--->" + softKeybardHeight + ":::" + "hide--->" + hide);

                if (!hide) {
                    // Slides rootView up by the keyboard height, less the status bar height and
                    // fixHeight; with 704, 72 and 0 it moves to -632.
                    animateViewOut(-softKeybardHeight + mStatusBarHeight+fixHeight, rootView);
                } else {
                    // Recomputed on every hidden pass; the value only affects later shown passes.
                    mDiffH = mStatusBarHeight + mNavigationBarHeight;
                    animateViewIn(rootView);

                    LogUtil.e(TAG, "mDiffH--->"+mDiffH);
                }
            }
        });
    }
    /**
     * Last reported invisible height. It is static, so it is shared by every activity registered
     * through registerSoftInputChangedListener.
     */
    private static int sContentViewInvisibleHeightPre=0;
    private static int getContentViewInvisibleHeight(Activity activity) {
        final View contentView = activity.findViewById(android.R.id.content);
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Distance from the content view's bottom to the visible frame's bottom, 0 when nothing
        // covers it; for example, content bottom 1800 and frame bottom 1100 give 700.
        return contentView.getBottom() - r.bottom;
    }
    /**
     * Register soft input changed listener.
     *
     * @param activity The activity.
     * @param listener The soft input changed listener.
     */
    public static void registerSoftInputChangedListener(final Activity activity, final OnSoftInputChangedListener listener) {
        final View contentView = activity.findViewById(android.R.id.content);
        // Seeded before the listener is added, so the first callback fires only on a real change
        // and not for the starting state.
        sContentViewInvisibleHeightPre = getContentViewInvisibleHeight(activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A null listener is still registered but never reports.
                if(listener!=null){
                    int height = getContentViewInvisibleHeight(activity);
                    // Only changes are reported; repeated layouts at the same height stay silent.
                    if (sContentViewInvisibleHeightPre != height) {
                        listener.onSoftInputChanged(height);
                        sContentViewInvisibleHeightPre = height;
                    }
                }

            }
        });
    }

    public static void showSoftInput(EditText mEdit) {
        //获取焦点
        mEdit.setFocusable(true);
        // Focusability and focus are set first, so the EditText is the focused view when
        // showSoftInput is asked for it.
        mEdit.setFocusableInTouchMode(true);
        mEdit.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(mEdit, 0);
    }

    public static void showInputDelay(final EditText editText){
        // Each call creates a new Timer; the task runs on that Timer's own background thread 300
        // ms later, not on the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }
}
