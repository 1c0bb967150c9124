/*
 * Reads the app's label and its manifest meta-data through a statically held application context,
 * so init must run before metadata or getAppName.
 */
package com.hc.pettranslation.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * @描述 应用信息：名称与清单中的meta-data
 */
public class AppInfoUtils {

    private static Context mContext;

    public static void init(Context context) {
        // Keeping the application context rather than the one passed in avoids holding an activity
        // after it closes.
        mContext = context.getApplicationContext();
    }

    public static String metadata(String key) {
        try {
            ApplicationInfo info = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Missing meta-data, a missing key and an unknown package all yield "". Other values
            // are turned into text, so an integer 5 becomes "5".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName() {
        return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
    }
}
