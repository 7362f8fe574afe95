/*
 * Every call goes through one private log method that reads the static Settings, so before init
 * lines still reach logcat but never a file. File output needs init with a context, after which
 * the returned Settings is configured by chained setters. Settings.write formats each line, then
 * opens, appends to and closes the day's file on every call.
 */
package com.zenmefen.witpark.util.jlog;

import android.content.Context;
import android.util.Log;

import com.zenmefen.witpark.util.Convert;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small logger over android.util.Log. Lines go to logcat only when debug is on; lines whose level is
 * in the file levels are also appended, when writing to file is on, to a file per day under the log
 * dir in the app's files dir, stamped in the configured zone.
 */
public final class JLog {
    private static final String TAG = "JLog";
    /**
     * Null until init. A second init replaces it with a fresh Settings that holds the defaults.
     */
    private static Settings settings;

    private JLog() {
    }

    public static Settings init(Context context) {
        // Keeps only the application context, so an activity passed in is not held.
        settings = new Settings(context.getApplicationContext());
        return settings;
    }

    public static void v(String msg) {
        log(LogLevel.VERBOSE, TAG, msg);
    }

    public static void d(String msg) {
        log(LogLevel.DEBUG, TAG, msg);
    }

    public static void d(String tag, String msg) {
        log(LogLevel.DEBUG, tag, msg);
    }

    public static void e(String msg) {
        log(LogLevel.ERROR, TAG, msg);
    }

    /**
     * Logs the text as Convert.formatJson renders it: JSON indented, text it cannot parse as it is.
     */
    public static void json(String json) {
        log(LogLevel.JSON, TAG, Convert.formatJson(json));
    }

    private static void log(LogLevel level, String tag, String msg) {
        if (settings == null || settings.debug) {
            // JSON and DEBUG both print at Log.DEBUG. String.valueOf turns a null msg into the
            // text "null".
            Log.println(level == LogLevel.ERROR ? Log.ERROR : level == LogLevel.VERBOSE ? Log.VERBOSE : Log.DEBUG, tag, String.valueOf(msg));
        }
        if (settings != null && settings.writeToFile && settings.levelsForFile.contains(level)) {
            settings.write(level, tag, msg);
        }
    }

    /**
     * The settings chain returned by {@link #init(Context)}.
     */
    public static final class Settings {
        private final Context context;
        /**
         * Empty by default, so nothing is written, even with writeToFile on, until levels are
         * given. The list passed in is stored by reference.
         */
        private List<LogLevel> levelsForFile = new ArrayList<>();
        /**
         * On by default, so logcat output continues until setDebug(false) is called.
         */
        private boolean debug = true;
        private boolean writeToFile;
        private String logDir = "jlog";
        private ZoneOffset zoneOffset = ZoneOffset.P0800;

        private Settings(Context context) {
            this.context = context;
        }

        public Settings setLogLevelsForFile(List<LogLevel> levels) {
            this.levelsForFile = levels;
            return this;
        }

        public Settings setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Settings writeToFile(boolean writeToFile) {
            this.writeToFile = writeToFile;
            return this;
        }

        public Settings setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public Settings setZoneOffset(ZoneOffset zoneOffset) {
            this.zoneOffset = zoneOffset;
            return this;
        }

        /**
         * Synchronized on this instance, so appends from several threads do not interleave within
         * the file.
         */
        private synchronized void write(LogLevel level, String tag, String msg) {
            // New formatters are made on every call, because SimpleDateFormat is not thread-safe
            // and the zone may have changed.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
            day.setTimeZone(zoneOffset.getTimeZone());
            time.setTimeZone(zoneOffset.getTimeZone());
            Date now = new Date();
            File dir = new File(context.getFilesDir(), logDir);
            dir.mkdirs();
            // The file name is the day in the chosen zone plus .log, so a new file starts at
            // midnight in that zone; true opens it for appending.
            try (FileWriter out = new FileWriter(new File(dir, day.format(now) + ".log"), true)) {
                out.write(time.format(now) + " " + level + "/" + tag + ": " + msg + "\n");
            } catch (IOException e) {
                Log.e(TAG, "cannot write log file", e);
            }
        }
    }
}
