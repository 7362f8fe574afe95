/*
 * Joins three integers into one string with fixed letter separators.
 */
package com.zenmefen.witpark.util;

public class ComplexTool {

    public static String getK(int seek, int buffSeek, int offsetSeek) {
        return seek + "g" + "f" + buffSeek + "g" + offsetSeek + 'a';
    }
}
