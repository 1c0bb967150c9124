/*
 * Fills a TeaseFragment's two RecyclerView fields from the given root view and clears them again
 * in unbind, which throws if called a second time.
 */
package com.hc.pettranslation.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class TeaseFragment_ViewBinding implements Unbinder {
  private TeaseFragment target;

  @UiThread
  public TeaseFragment_ViewBinding(TeaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has another type.
    target.rvTeaseCat = Utils.findRequiredViewAsType(source, R.id.rv_tease_cat, "field 'rvTeaseCat'", RecyclerView.class);
    target.rvTeaseDog = Utils.findRequiredViewAsType(source, R.id.rv_tease_dog, "field 'rvTeaseDog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeaseCat = null;
    target.rvTeaseDog = null;
  }
}
