/*
 * Pairs the label shown in a UIActionSheet row with the listener that row calls. The listener
 * field is package-visible so the sheet can invoke it directly.
 */
package com.hc.pettranslation.ui.customerview;

/**
 * UIActionSheet中的一个选项
 */
public class Option {

    public interface OnOptionClickListener {
        void onOptionClick(Option option);
    }

    private final String mName;
    final OnOptionClickListener mListener;

    public Option(String name, OnOptionClickListener listener) {
        mName = name;
        mListener = listener;
    }

    public String getName() {
        return mName;
    }
}
