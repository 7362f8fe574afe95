package com.zenmefen.witpark.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本信息
 */
public class APKVersionCodeUtils {

    /**
     * The installed versionName, e.g. "1.0"; empty if the package cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
