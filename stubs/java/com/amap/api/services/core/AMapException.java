// Stand-in for AMap's search AMapException (part of the place-search replacement, see PoiSearch): a failed search and
// its result code; the listener hears CODE_AMAP_SUCCESS when a search succeeds.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
