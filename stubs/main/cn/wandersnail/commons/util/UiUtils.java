package cn.wandersnail.commons.util;

import android.content.res.Resources;

/**
 * Small working replacement for wandersnail commons' UiUtils (not served here).
 */
public class UiUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
