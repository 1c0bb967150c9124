/*
 * Looks up the views of a WebActivity by resource ID, stores them in its fields, and sends clicks
 * on the confirm, finish and back views to the activity's onViewClicked methods. The one-argument
 * constructor picks the window's decor view as the search root and hands off to the two-argument
 * one, which does all the lookups. The three clickable views are also kept here so that unbind can
 * detach their listeners. unbind must follow a binding and may run only once: it clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept only for unbind: after the activity's fields are nulled, these three references are the
   * way back to each clickable view's listener.
   */
  private View view7f0901aa;

  private View view7f0901ad;

  private View view7f0900c1;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Every lookup below is required, so the activity's layout must already be set before this
    // runs, or binding fails on the first missing ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbUserProtocol = Utils.findRequiredViewAsType(source, R.id.rb_user_protocol, "field 'rbUserProtocol'", RadioButton.class);
    target.rbPrivacyProtocol = Utils.findRequiredViewAsType(source, R.id.rb_privacy_protocol, "field 'rbPrivacyProtocol'", RadioButton.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The view is needed both as a field and as a click source, so it is found untyped first and
    // then cast; the description string names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Confirm and finish share this handler and both pass the clicked view, so onViewClicked
        // must tell them apart by the view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tv_finsh, "field 'tvFinsh'", TextView.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llComfirm = Utils.findRequiredViewAsType(source, R.id.ll_comfirm, "field 'llComfirm'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back uses the no-argument overload, so it needs no ID check in the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A null target means unbind has already run; a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbUserProtocol = null;
    target.rbPrivacyProtocol = null;
    target.webview = null;
    target.tvComfirm = null;
    target.tvFinsh = null;
    target.llComfirm = null;
    target.radioGroup = null;
    target.ivBack = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures the activity.
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
  }
}
