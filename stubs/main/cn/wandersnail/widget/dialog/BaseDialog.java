package cn.wandersnail.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Small working replacement for wandersnail's BaseDialog (not served here), on Android's Dialog:
 * a dialog showing one layout, kept in {@code view}.
 */
public class BaseDialog<T extends BaseDialog<T>> {

    protected final View view;
    private final Dialog dialog;

    public BaseDialog(Activity activity, int layoutId) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog.setContentView(view);
    }

    public void setSize(int width, int height) {
        dialog.getWindow().setLayout(width, height);
    }

    public void setDimAmount(float amount) {
        dialog.getWindow().setDimAmount(amount);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
