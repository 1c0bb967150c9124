/*
 * ButterKnife binder for GuideActivity. The constructor finds each required view in the source
 * view (the decor view by default), assigns it to the matching field, and wires the back button to
 * onViewClicked. The back view is kept in view7f0900c1 so unbind can detach its listener. unbind
 * clears every field and that listener, and throws if called a second time.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view7f0900c1;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click wiring. A missing view, or one of the wrong
    // type, fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f0900c1 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so finish is not triggered several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'adLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.ivRight = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.adLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
