/*
 * Wraps android.util.Log so each message is prefixed with the caller's class, method and line,
 * formatted as class->method->line followed by the ":<--->:" connector. The SWITCH constant gates
 * every level, and since it is true, all levels log.
 */
package com.zenmefen.witpark.util;

import android.util.Log;

import java.util.Locale;

public final class LogUtil {
    private static final boolean SWITCH = true;
    private static final String MATCH = "%s->%s->%d";
    private static final String CONNECTOR = ":<--->:";

    private static String buildHeader() {
        // Index 4 is taken as the frame that called the public logging method, so buildHeader must
        // stay called directly from v, d, i, w or e; adding another wrapper layer shifts which
        // frame is reported.
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        if (element == null) {
            return "UNKNOW";
        }
        final String sourceStr = MATCH;
        final Object[] args = new Object[]{
                element.getClassName(),
                element.getMethodName(),
                element.getLineNumber()
        };

        String name = String.format(Locale.getDefault(), sourceStr, args);

        return name + CONNECTOR;
    }

    public static void v(String tag, Object msg) {
        if (SWITCH) {
            // A null msg throws NullPointerException from toString.
            Log.v(tag, buildHeader() + msg.toString());
        }
    }

    public static void d(String tag, Object msg) {
        if (SWITCH) {
            Log.d(tag, buildHeader() + msg.toString());
        }
    }

    public static void i(String tag, Object msg) {
        if (SWITCH) {
            Log.i(tag, buildHeader() + msg.toString());
        }
    }

    public static void w(String tag, Object msg) {
        if (SWITCH) {
            Log.w(tag, buildHeader() + msg.toString());
        }
    }

    public static void e(String tag, Object msg) {
        if (SWITCH) {
            Log.e(tag, buildHeader() + msg.toString());
        }
    }
}
