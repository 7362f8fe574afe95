// Stand-in for AMap's Marker: a marker kept on the stand-in map (which draws nothing); remove() takes it off the map.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {

    private final String id;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final List<Marker> onMap;

    public Marker(String id, MarkerOptions options, List<Marker> onMap) {
        this.id = id;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.onMap = onMap;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Nothing is drawn, so icon and animation have nothing to change. */
    public void setIcon(BitmapDescriptor icon) {
    }

    public void setAnimation(Animation animation) {
    }

    public void startAnimation() {
    }

    /** Nothing is drawn, so there is no info window to show. */
    public void showInfoWindow() {
    }

    public void remove() {
        onMap.remove(this);
    }
}
