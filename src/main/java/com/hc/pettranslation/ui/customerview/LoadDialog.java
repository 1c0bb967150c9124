/*
 * A non-cancelable loading dialog, 120 dp square with a light dim behind it, whose message line
 * starts hidden and appears whenever text is set.
 */
package com.hc.pettranslation.ui.customerview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.wandersnail.commons.util.UiUtils;
import cn.wandersnail.widget.dialog.BaseDialog;

import com.hc.pettranslation.R;

public class LoadDialog extends BaseDialog<LoadDialog> {
    private TextView tvMsg;

    public LoadDialog(Activity activity) {
        super(activity, R.layout.dialog_load);
        // dp2px converts the size to pixels, so the box keeps the same physical size on any screen
        // density.
        int wh = UiUtils.dp2px(120);
        setSize(wh, wh);
        setDimAmount(0.3f);
        setCancelable(false);
        tvMsg = view.findViewById(R.id.tvMsg);
        // Both setText overloads make the message visible again; hideText hides it.
        hideText();
    }

    public void setText(int resId) {
        tvMsg.setText(resId);
        tvMsg.setVisibility(View.VISIBLE);
    }

    public void setText(CharSequence text) {
        tvMsg.setText(text);
        tvMsg.setVisibility(View.VISIBLE);
    }

    public void hideText() {
        tvMsg.setVisibility(View.GONE);
    }
}
