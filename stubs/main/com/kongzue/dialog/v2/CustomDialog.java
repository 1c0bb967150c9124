package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Small working replacement for kongzue dialog v2's CustomDialog (the library is not served here),
 * on Android's own Dialog: shows a layout and lets the caller bind its views.
 */
public class CustomDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private final Dialog dialog;

    private CustomDialog(Context context, int layoutId, OnBindView onBindView) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(view);
        onBindView.onBind(this, view);
    }

    public static CustomDialog show(Context context, int layoutId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog(context, layoutId, onBindView);
        customDialog.dialog.show();
        return customDialog;
    }

    public void doDismiss() {
        dialog.dismiss();
    }

    public CustomDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        return this;
    }
}
