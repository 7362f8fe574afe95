// Stand-in for AMap's AMapLocationListener: where AMapLocationClient delivers each fix.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
