/*
 * Checks a list of runtime permissions one by one through the support library's PermissionChecker
 * and stops at the first refusal.
 */
package com.zenmefen.witpark.util;

import android.app.Activity;
import android.support.v4.content.PermissionChecker;

import java.util.List;

/**
 * 权限检查
 */
public class PermissionUtil {

    /**
     * True only if every permission is granted and its app op, where it has one, is allowed:
     * some systems grant a permission but block its op.
     */
    public static boolean hasPermission(Activity activity, List<String> permissions) {
        // An empty list skips the loop and yields true.
        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(activity, permission) != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
