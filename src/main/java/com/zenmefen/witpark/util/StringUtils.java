/*
 * Groups null-tolerant checks: strings go through TextUtils, lists are tested for null or size,
 * and mobile numbers are passed on to RegUtils.
 */
package com.zenmefen.witpark.util;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {

    public static boolean isEmpty(String str) {
        // TextUtils counts null and zero length as empty; a string of spaces is not empty.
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
     * 手机号, 规则同 RegUtils.isMobileNumber
     */
    public static boolean isValidMobile(String mobile) {
        return RegUtils.isMobileNumber(mobile);
    }
}
