/*
 * Holds precompiled patterns for phone numbers and passwords. Both are anchored and used with
 * matches(), so the whole string must fit.
 */
package com.zenmefen.witpark.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegUtils {

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Login password: 6 to 16 letters or digits.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    public static boolean isMobileNumber(String mobile) {
        // A null argument makes matcher throw NullPointerException.
        return MOBILE.matcher(mobile).matches();
    }

    public static boolean isPassword(String password) {
        return PASSWORD.matcher(password).matches();
    }
}
