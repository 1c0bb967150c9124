/*
 * Groups a title, its color, Option entries and a UIActionSheet dismiss listener; the title starts
 * empty and black.
 */
package com.hc.pettranslation.ui.customerview;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

class Parameter {
	String mTitle = "";
	int mTitleTextColor = Color.BLACK;
	List<Option> mOptions = new ArrayList<Option>();
	UIActionSheet.UIActionSheetDismissListener mSheetDismissListener;
}
