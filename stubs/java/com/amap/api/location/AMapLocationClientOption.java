// Stand-in for AMap's AMapLocationClientOption: the location mode and whether a start gives one fix only. The location
// stand-in gives one fix per start in any mode, so the options go nowhere.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }
}
