// Stand-in for AMap's marker ScaleAnimation (see Animation): nothing is drawn, so nothing is scaled.
package com.amap.api.maps.model.animation;

public class ScaleAnimation extends Animation {

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
    }
}
