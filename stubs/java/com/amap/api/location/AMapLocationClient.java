// Stand-in for AMap's AMapLocationClient (location SDK), the device's position. The real client reads GPS, Wi-Fi and
// cell data and asks AMap's servers; neither exists here. This one reports the position given by system properties
// (witpark.lat, witpark.lng, witpark.city, witpark.address; default: Shenzhen Civic Center, Futian) through the listener
// on the main thread, one fix per startLocation, as the device would with setOnceLocation(true).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("witpark.lat", "22.543099")));
        location.setLongitude(Double.parseDouble(System.getProperty("witpark.lng", "114.057868")));
        location.setCity(System.getProperty("witpark.city", "深圳市"));
        location.setAddress(System.getProperty("witpark.address", "广东省深圳市福田区福中三路靠近深圳市民中心"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
