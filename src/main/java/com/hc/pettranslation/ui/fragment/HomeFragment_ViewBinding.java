/*
 * Butter Knife binding for HomeFragment. It assigns the RadioGroup and the FrameLayout from source
 * by id, and unbind nulls them. Neither view gets a listener here.
 */
package com.hc.pettranslation.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTop = null;
    target.content = null;
  }
}
