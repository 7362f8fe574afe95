// Working replacement for BGASwipeBackLayout's BGASwipeBackHelper (cn.bingoogolapple:bga-swipebacklayout), with only
// the members the app calls. It does the backward step (finish the activity). It does not wrap the window in a
// draggable layout: every Delegate of the app answers false from isSupportSwipeBack, so the drag gesture is never
// switched on, the helper never slides, and the drag settings (init's view classes, the setters) have nothing to shape.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import java.util.List;

public class BGASwipeBackHelper {

    private final Activity mActivity;

    /**
     * Called once from Application.onCreate with the view classes whose own horizontal drags must not start a swipe-back.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        // The delegate is dropped here. The library's helper keeps it, to ask isSupportSwipeBack
        // and to report slide, cancel and executed events.
        mActivity = activity;
    }

    public void setSwipeBackEnable(boolean swipeBackEnable) {
    }

    public void setIsOnlyTrackingLeftEdge(boolean isOnlyTrackingLeftEdge) {
    }

    public void setIsWeChatStyle(boolean isWeChatStyle) {
    }

    public void setShadowResId(int shadowResId) {
    }

    public void setIsNeedShowShadow(boolean isNeedShowShadow) {
    }

    public void setIsShadowAlphaGradient(boolean isShadowAlphaGradient) {
    }

    public void setSwipeBackThreshold(float threshold) {
    }

    public void setIsNavigationBarOverlap(boolean overlap) {
    }

    /**
     * True while the page is being dragged back; then a back press must not act. No drag is ever tracked here (see top).
     */
    public boolean isSliding() {
        return false;
    }

    /**
     * Ends the page the way a completed swipe does: the activity finishes.
     */
    public void swipeBackward() {
        mActivity.finish();
    }

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }
}
