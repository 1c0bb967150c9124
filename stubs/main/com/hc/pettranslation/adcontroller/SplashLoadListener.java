package com.hc.pettranslation.adcontroller;

/**
 * Stand-in for the ad SDK wrapper's splash callback (see AdController).
 */
public interface SplashLoadListener {
    void onLoadFinish();

    void onLoadError();
}
