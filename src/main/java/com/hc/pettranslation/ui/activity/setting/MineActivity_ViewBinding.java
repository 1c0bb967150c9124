/*
 * Binds MineActivity's nickname field and sex label and routes the back, save, sex and help
 * controls to onViewClicked, keeping each control so unbind can detach its listener. BaseActivity
 * creates it through ButterKnife after setContentView and unbinds in onDestroy.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View ivBackView;

  private View tvSaveView;

  private View rlSexView;

  private View rlHelpView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Search root is the window's decor view, which contains the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not an EditText; the same check on every lookup
    // means the layout needs all six views.
    target.etNike = Utils.findRequiredViewAsType(source, R.id.et_nike, "field 'etNike'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops near-simultaneous clicks, so taps on two controls at once run
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "method 'onViewClicked'");
    rlHelpView = view;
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
    MineActivity target = this.target;
    // Calling unbind again throws; after this call the activity's two view fields are null and no
    // control keeps a listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNike = null;
    target.tvSex = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
  }
}
