/*
 * Throttles screen navigation through one shared static timestamp. Each jump first asks
 * isFastDoubleClick and starts the target activity only when the last accepted jump is more than
 * 500 ms old. toScan builds a Bundle and goes through the bundle overload, so it shares the same
 * throttle.
 */
package com.zenmefen.witpark.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenmefen.witpark.ui.activity.ScanActivity;

public class CommJumpTo {
    public static final int  ORC = 0x110;
    public static final int  ORC_SFZ = 0x111;

    /**
     * Written only when a click is accepted, so a fast burst is measured from its first accepted
     * click.
     */
    public static long lastClickTime;
    // 两次点击间隔在 500ms 内视为快速重复点击
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // E.g. last accepted at 1000 and now 1400 gives 400, so this returns true and keeps 1000;
        // at 1600 the gap is 600, so 1600 is stored.
        if ( 0 <= timeD && timeD <= 500) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
    //直接跳转activity
    public static void toActivity(Context context, Class classActivity) {
        if (!isFastDoubleClick()) {
            try {
                context.startActivity(new Intent(context, classActivity));
            } catch (Exception e) {
                // Start failures are only logged, so the caller never learns the jump did not
                // happen.
                Log.e("tag", e.toString());
            }
        }
    }
    //带参跳转
    public static void toActivity(Context context, Class classActivity, Bundle bundle) {
        if (!isFastDoubleClick()) {
            try {
                Intent intent = new Intent(context, classActivity);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e("tag", e.toString());
            }
        }
    }
    public static void toScan(Context context,String title) {
        Bundle b = new Bundle();
        if (StringUtils.isNoEmpty(title)) {
            b.putString("title", title);
        }
        toActivity(context, ScanActivity.class, b);
    }


}
