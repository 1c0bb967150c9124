/*
 * Binds a GuideFragment to its layout. The constructor finds the cat and dog guide images in the
 * source view and stores them in the fragment's fields. It sends a click on either image to the
 * fragment's onViewClicked, passing the clicked view so the fragment can tell which one it was.
 * unbind clears those fields and detaches both listeners.
 */
package com.hc.pettranslation.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * Kept only so unbind can detach the cat image's click listener; view7f0900c4 does the same for
   * the dog image.
   */
  private View view7f0900c2;

  private View view7f0900c4;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cat_guide, "field 'ivCatGuide' and method 'onViewClicked'");
    target.ivCatGuide = Utils.castView(view, R.id.iv_cat_guide, "field 'ivCatGuide'", AppCompatImageView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dog_guide, "field 'ivDogGuide' and method 'onViewClicked'");
    target.ivDogGuide = Utils.castView(view, R.id.iv_dog_guide, "field 'ivDogGuide'", AppCompatImageView.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled here, a second unbind fails the null check above and throws.
    this.target = null;

    target.ivCatGuide = null;
    target.ivDogGuide = null;

    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
