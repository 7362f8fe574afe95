// Stand-in for AMap's AMapLocation (location SDK): a fix as the device stand-in (AMapLocationClient) reports it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;

    private String city;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** The stand-in's fixes never fail. */
    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
