package com.zenmefen.witpark.util;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNoEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    /**
     * null 或空列表
     */
    public static boolean isListNull(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 11位手机号, 1开头
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}
