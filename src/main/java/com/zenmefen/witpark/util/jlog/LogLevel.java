/*
 * Sets a line's logcat priority and whether JLog writes it to file.
 */
package com.zenmefen.witpark.util.jlog;

/**
 * Levels a log line can have; JSON marks the pretty-printed lines of {@link JLog#json(String)}.
 */
public enum LogLevel {
    VERBOSE, DEBUG, ERROR, JSON
}
