/*
 * Shows short or long toasts. The overloads without a Context use the application instance, so
 * they work where no activity is at hand.
 */
package com.zenmefen.witpark.util;

import android.content.Context;
import android.widget.Toast;

import com.zenmefen.witpark.app.App;

public class ToastUtil {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        // resId must name a string resource, which the application context resolves.
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
