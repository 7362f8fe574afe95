/*
 * Small conversions for display: duration text comes from MonthCardAdapter, minutes come from
 * integer division, and week names come from a fixed table that starts on Monday.
 */
package com.zenmefen.witpark.util;

import com.zenmefen.witpark.ui.adapter.MonthCardAdapter;

/**
 * 时间工具类: durations in milliseconds shown as text, and week day names.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000;

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * 时长格式化, the same text as the month card list gives: 9,000,000 ms is "2时30分".
     */
    public static String formatTime(long time) {
        return MonthCardAdapter.formatTime(time);
    }

    /**
     * Whole minutes in a duration, rounded down: 14 min 59 s gives 14.
     */
    public static long formatTimeToMinute(long time) {
        return time / MINUTE;
    }

    /**
     * Week day name for a joda day of week, 1 (Monday) to 7 (Sunday).
     */
    public static String getWeek(int dayOfWeek) {
        // The index shifts by one, so 1 gives 周一 and 7 gives 周日; 0 or 8 throws
        // ArrayIndexOutOfBoundsException.
        return WEEK[dayOfWeek - 1];
    }
}
