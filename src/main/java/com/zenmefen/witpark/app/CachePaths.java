/*
 * Cache directory paths computed at class load, so App.onCreate must run first.
 */
package com.zenmefen.witpark.app;

import java.io.File;

public class CachePaths {
    public static final String dataDir = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String netCacheDir = dataDir + "/NetCache";
}
