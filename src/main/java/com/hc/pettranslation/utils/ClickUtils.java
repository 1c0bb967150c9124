/*
 * Throttles taps with one static timestamp: a call within 500 ms of the last accepted call counts
 * as a fast double click.
 */
package com.hc.pettranslation.utils;

import android.os.SystemClock;

public class ClickUtils {

    private static final int SPACE_TIME = 500;

    private static long mLastClickTime;

    public static boolean isFastDoubleClick() {
        long currentTime = SystemClock.elapsedRealtime();
        // Only accepted clicks move the timestamp. A click accepted at 1000 ms makes a call at
        // 1400 return true, while a call at 1600 returns false and becomes the new mark.
        if ((currentTime - mLastClickTime) <= SPACE_TIME) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }
}
