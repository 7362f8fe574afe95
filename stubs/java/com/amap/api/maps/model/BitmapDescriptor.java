// Stand-in for AMap's BitmapDescriptor: a marker icon. The stand-in map draws nothing, so it holds no bitmap.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
