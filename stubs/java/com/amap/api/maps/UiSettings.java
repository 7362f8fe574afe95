// Stand-in for AMap's UiSettings: the map's controls. The stand-in map draws no controls, so the settings go nowhere.
package com.amap.api.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setZoomPosition(int position) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
