/*
 * Builds a bottom-anchored option menu. setTitle and addOption only record values in mParameter,
 * and show turns them into a fresh vertical list of text rows inside a new Dialog. Each option row
 * closes the dialog and then calls its listener; the trailing cancel row only closes it.
 */
package com.hc.pettranslation.ui.customerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的选项菜单：标题、若干选项与取消，点击选项后关闭
 */
public class UIActionSheet {

    public interface UIActionSheetDismissListener {
        void onDismiss(UIActionSheet actionSheet);
    }

    private final Context mContext;
    private final Parameter mParameter = new Parameter();
    private Dialog mDialog;

    public UIActionSheet(Context context) {
        mContext = context;
    }

    public UIActionSheet setTitle(String title) {
        mParameter.mTitle = title;
        return this;
    }

    public UIActionSheet addOption(Option option) {
        mParameter.mOptions.add(option);
        return this;
    }

    public void show() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = item(mParameter.mTitle);
        // The title row gets its own colour and has no click handler, so tapping it does nothing.
        title.setTextColor(mParameter.mTitleTextColor);
        root.addView(title);
        for (Option option : mParameter.mOptions) {
            TextView view = item(option.getName());
            view.setOnClickListener(v -> {
                // Dismissing first lets the listener open another dialog without this one staying
                // on top.
                mDialog.dismiss();
                option.mListener.onOptionClick(option);
            });
            root.addView(view);
        }
        TextView cancel = item("取消");
        cancel.setOnClickListener(v -> mDialog.dismiss());
        root.addView(cancel);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog sit as a strip along
        // the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    private TextView item(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        // These padding values are raw pixels, while setTextSize above takes scaled sp units.
        view.setPadding(0, 36, 0, 36);
        return view;
    }
}
