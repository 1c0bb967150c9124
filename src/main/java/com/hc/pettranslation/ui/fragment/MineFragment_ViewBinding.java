/*
 * Butter Knife binding for MineFragment. The constructor assigns four view fields from source by
 * id. It wires three of them to onViewClicked(View) and passes the clicked view through, so the
 * fragment can switch on its id. unbind nulls the fields, removes the three listeners and throws
 * if repeated.
 */
package com.hc.pettranslation.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener after the fragment
   * fields are nulled.
   */
  private View ivMineMenuView;

  private View rlBuyVipView;

  private View ivSettingAgeView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_mine_menu, "field 'ivMineMenu' and method 'onViewClicked'");
    target.ivMineMenu = Utils.castView(view, R.id.iv_mine_menu, "field 'ivMineMenu'", AppCompatImageView.class);
    ivMineMenuView = view;
    // p0 is the clicked view; MineFragment.onViewClicked picks the destination from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPetName = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tvPetName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy_vip, "field 'rlBuyVip' and method 'onViewClicked'");
    target.rlBuyVip = Utils.castView(view, R.id.rl_buy_vip, "field 'rlBuyVip'", RelativeLayout.class);
    rlBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_age, "field 'ivSettingAge' and method 'onViewClicked'");
    target.ivSettingAge = Utils.castView(view, R.id.iv_setting_age, "field 'ivSettingAge'", AppCompatImageView.class);
    ivSettingAgeView = view;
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
    MineFragment target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineMenu = null;
    target.tvPetName = null;
    target.rlBuyVip = null;
    target.ivSettingAge = null;

    // Removing the listeners drops their references to the fragment held by these views.
    ivMineMenuView.setOnClickListener(null);
    ivMineMenuView = null;
    rlBuyVipView.setOnClickListener(null);
    rlBuyVipView = null;
    ivSettingAgeView.setOnClickListener(null);
    ivSettingAgeView = null;
  }
}
