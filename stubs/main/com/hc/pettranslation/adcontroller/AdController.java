package com.hc.pettranslation.adcontroller;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK wrapper, which can't be had here: no ad network is reached and no ad is
 * shown. A splash ad reports its end at once, so start-up goes on; a full-screen ad shows nothing.
 */
public class AdController {

    private static final AdController INSTANCE = new AdController();

    public static AdController getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }

    public void showFullAd(Activity activity, String adId) {
    }

    public void showSplashAd(Activity activity, String adId, ViewGroup container, SplashLoadListener listener) {
        listener.onLoadError();
    }
}
