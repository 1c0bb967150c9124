/*
 * Shows messages through one reused Toast, so repeated calls update or re-show it instead of
 * stacking new toasts. init must supply a Context first, because both showToast methods use it.
 */
package com.hc.pettranslation.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * @描述 Toast工具类
 */
public class ToastUtils {

    private static String oldMsg;
    private static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static Context mContext;

    public static void init(Context appContext) {
        mContext = appContext;
    }

    public static void showToast(int res) {
        showToast(mContext.getString(res));
    }

    public static void showToast(String s) {
        if (toast == null) {
            toast = Toast.makeText(mContext, s, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // oldMsg is set only in the else branch. As a result, the first message is not
            // recorded, and repeating it right away takes the text-update path.
            if (s.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    toast.show();
                }
            } else {
                oldMsg = s;
                toast.setText(s);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

}
