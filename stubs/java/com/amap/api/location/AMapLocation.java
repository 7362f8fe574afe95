// Stand-in for AMap's AMapLocation (location SDK): a fix as the device stand-in (AMapLocationClient) reports it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String city;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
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
