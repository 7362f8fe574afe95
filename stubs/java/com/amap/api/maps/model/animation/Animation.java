// Stand-in for AMap's marker Animation. The stand-in map draws nothing, so an animation has nothing to move.
package com.amap.api.maps.model.animation;

public abstract class Animation {

    public void setDuration(long duration) {
    }
}
