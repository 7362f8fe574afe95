// Stand-in for AMap's BitmapDescriptorFactory. The real one renders the resource or view into a bitmap for the map's
// native renderer; the stand-in map draws nothing, so the icons are empty descriptors.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
