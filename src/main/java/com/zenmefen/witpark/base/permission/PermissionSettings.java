/*
 * Builds an app-details settings intent whose data is a package-scheme URI holding the caller's
 * package name, and starts it from the given activity.
 */
package com.zenmefen.witpark.base.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置详情页，让用户手动授予权限
 */
public class PermissionSettings {

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
