// Stand-in for AMap's marker Animation. The stand-in map draws nothing, so an animation only keeps its duration.
package com.amap.api.maps.model.animation;

public abstract class Animation {

    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
