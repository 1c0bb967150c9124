package com.hc.pettranslation.adcontroller.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.hc.pettranslation.adcontroller.BannerLoadListener;

/**
 * Stand-in for the ad SDK wrapper's banner loader: no ad network can be had, so every load
 * reports an error and the container stays empty.
 */
public class BannerAdManager {

    public BannerAdManager(Activity activity, ViewGroup container) {
    }

    public void loadExpressAd(String adId, int widthPx, int heightDp, BannerLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onLoadError);
    }

    public void onDestroy() {
    }
}
