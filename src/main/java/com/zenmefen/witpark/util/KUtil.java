/*
 * Returns one fixed string through a static getter, the same on every call.
 */
package com.zenmefen.witpark.util;

public class KUtil {

    public static String getK() {
        return "YOUR_KEY";
    }
}
