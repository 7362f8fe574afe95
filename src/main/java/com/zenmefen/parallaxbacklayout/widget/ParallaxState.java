/*
 * Declares a setter for a slide callback whose nested interface has no methods, so any callback
 * passed in can receive no calls.
 */
package com.zenmefen.parallaxbacklayout.widget;

/**
 * Replaces the state interface of the parallax swipe-back layout, which the app no longer carries:
 * a stand-in with only what AddCarActivity uses. No view implements it, so its check finds none.
 */
public interface ParallaxState {

    void setSlideCallback(SlideCallback slideCallback);

    /**
     * Slide events of the layout; it has none left to report.
     */
    interface SlideCallback {
    }
}
