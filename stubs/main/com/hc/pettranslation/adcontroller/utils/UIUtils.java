package com.hc.pettranslation.adcontroller.utils;

import android.content.Context;

/**
 * Stand-in for the ad SDK wrapper's screen helper.
 */
public class UIUtils {

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
