package com.hc.pettranslation.adcontroller;

/**
 * Stand-in for the ad SDK wrapper's banner callback (see AdController).
 */
public interface BannerLoadListener {
    void onLoadFinish();

    void onLoadError();
}
