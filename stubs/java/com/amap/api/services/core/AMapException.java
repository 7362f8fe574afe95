// Stand-in for AMap's AMapException (search SDK): the result code a search listener hears on success.
package com.amap.api.services.core;

/**
 * Not an Exception subclass here, unlike AMap's, which can be thrown.
 */
public class AMapException {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
