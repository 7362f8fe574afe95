/*
 * Asks the system connectivity service, reached through the application instance, whether an
 * active network exists and is connected.
 */
package com.zenmefen.witpark.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenmefen.witpark.app.App;

public class SystemUtil {
    /**
     * 检查是否有可用网络
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network the call returns null, which counts as offline.
        return info != null && info.isConnected();
    }
}
