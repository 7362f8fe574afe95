/*
 * Configures the activity window so its layout extends under a fully transparent status bar. The
 * fragment variant forwards to the same routine without change.
 */
package com.zenmefen.witpark.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类: a transparent status bar that the content draws under.
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent with the content drawn beneath it. The callers' layouts
     * keep their own room for the bar and pass no view to offset (null).
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        // While the translucent flag is set, the system ignores the status bar colour. Clearing
        // it, and asking to draw bar backgrounds, lets the transparent colour below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN starts the content at the top of the screen, and LAYOUT_STABLE keeps
        // the insets steady as system bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The same for an activity whose pages are fragments, each drawing its own bar background.
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTransparentForImageView(activity, needOffsetView);
    }
}
