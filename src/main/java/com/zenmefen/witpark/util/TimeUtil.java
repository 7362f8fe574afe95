package com.zenmefen.witpark.util;

/**
 * 时间工具类: durations in milliseconds shown as text, and week day names.
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * 时长格式化, e.g. 9,000,000 ms gives "2小时30分钟" and 90,000,000 ms "1天1小时0分钟". Days and
     * hours are left out while they are 0; seconds are dropped.
     */
    public static String formatTime(long time) {
        long day = time / DAY;
        long hour = time % DAY / HOUR;
        long minute = time % HOUR / MINUTE;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        return sb.append(minute).append("分钟").toString();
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
        return WEEK[dayOfWeek - 1];
    }
}
