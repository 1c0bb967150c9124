/*
 * Connects a PayActivity's layout to its fields and its click handler. The constructor looks up
 * the recycler view and the two text views tv_alipay and tv_wxpay. It routes taps on iv_back,
 * tv_alipay and tv_wxpay to the single onViewClicked(View) method, which must tell them apart by
 * id. unbind reverses every step and may run only once per binding.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Kept only so unbind can detach the listener set here.
   */
  private View ivBackView;

  private View tvAlipayView;

  private View tvWxpayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no root given, lookups search the whole window, so this form works only once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // tv_alipay is looked up twice: once typed for the field and once below as a click source.
    // Both lookups return the same view.
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvWxpay = Utils.findRequiredViewAsType(source, R.id.tv_wxpay, "field 'tvWxpay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops a tap that comes before the main looper has run since the
    // last accepted tap, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'onViewClicked'");
    tvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxpay, "method 'onViewClicked'");
    tvWxpayView = view;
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
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvAlipay = null;
    target.tvWxpay = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAlipayView.setOnClickListener(null);
    tvAlipayView = null;
    tvWxpayView.setOnClickListener(null);
    tvWxpayView = null;
  }
}
