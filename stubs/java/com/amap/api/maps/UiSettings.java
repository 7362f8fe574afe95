// Stand-in for AMap's UiSettings: keeps the map controls' settings; the stand-in map draws no controls.
package com.amap.api.maps;

public class UiSettings {

    private int zoomPosition;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
