/*
 * Wires LoginActivity's views: finds the two input fields and connects both buttons to
 * onViewClicked, then undoes all of it in unbind. BaseActivity creates this binding through
 * ButterKnife after setContentView and calls unbind in onDestroy.
 */
package com.hc.pettranslation.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginView;

  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Views are looked up in the window's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, so the layout must contain both
    // fields.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    // Kept so unbind can remove the listener.
    tvLoginView = view;
    // The debouncing listener drops near-simultaneous clicks, so two buttons pressed together
    // trigger one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, so only one owner may release the binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
