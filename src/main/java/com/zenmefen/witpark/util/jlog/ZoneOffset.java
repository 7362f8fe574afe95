/*
 * Each constant names a fixed GMT offset for TimeZone, without daylight saving; P0800 is eight
 * hours ahead.
 */
package com.zenmefen.witpark.util.jlog;

import java.util.TimeZone;

/**
 * Time zone of the timestamps that JLog writes to its files.
 */
public enum ZoneOffset {
    P0800("GMT+08:00");

    private final String id;

    ZoneOffset(String id) {
        this.id = id;
    }

    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(id);
    }
}
