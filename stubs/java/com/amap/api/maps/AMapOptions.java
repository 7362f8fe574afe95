// Stand-in for AMap's AMapOptions: the zoom-control position constant the app sets (see UiSettings).
package com.amap.api.maps;

public class AMapOptions {

    public static final int ZOOM_POSITION_RIGHT_CENTER = 1;
}
