/*
 * Connects SettingAgeActivity's annotated view fields and its onViewClicked handler to views in
 * the layout, and undoes that wiring in unbind. The constructor finds each required view under the
 * given root, casts it to the field's type and assigns it. The back, date and OK views also get a
 * click listener that forwards to onViewClicked, and they are kept in the *Click fields so unbind
 * can detach those listeners. unbind nulls every bound field and listener and throws if called a
 * second time.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class SettingAgeActivity_ViewBinding implements Unbinder {
    private SettingAgeActivity target;

    private View ivBackClick;

    private View rlAgeClick;

    private View rlOkClick;

    @UiThread
    public SettingAgeActivity_ViewBinding(SettingAgeActivity target) {
        // The one-argument form uses the window's decor view as the search root, so the content
        // layout must already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingAgeActivity_ViewBinding(final SettingAgeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with a message naming both the field and
        // the click method that need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        ivBackClick = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a
        // double tap on back runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", AppCompatImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rbCat = Utils.findRequiredViewAsType(source, R.id.rb_cat, "field 'rbCat'", RadioButton.class);
        target.rbDog = Utils.findRequiredViewAsType(source, R.id.rb_dog, "field 'rbDog'", RadioButton.class);
        target.rgPet = Utils.findRequiredViewAsType(source, R.id.rg_pet, "field 'rgPet'", RadioGroup.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        // The date row and the OK button share the same handler; onViewClicked tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
        target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
        rlAgeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAgeResult = Utils.findRequiredViewAsType(source, R.id.iv_age_result, "field 'ivAgeResult'", AppCompatImageView.class);
        target.llSelectResule = Utils.findRequiredViewAsType(source, R.id.ll_select_resule, "field 'llSelectResule'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_ok, "field 'rlOk' and method 'onViewClicked'");
        target.rlOk = Utils.castView(view, R.id.rl_ok, "field 'rlOk'", RelativeLayout.class);
        rlOkClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.tvResultAge = Utils.findRequiredViewAsType(source, R.id.tv_result_age, "field 'tvResultAge'", TextView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'adLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before anything else, so a second unbind sees null and throws instead
        // of touching views twice.
        SettingAgeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.title = null;
        target.ivRight = null;
        target.toolbar = null;
        target.rbCat = null;
        target.rbDog = null;
        target.rgPet = null;
        target.tvAge = null;
        target.rlAge = null;
        target.ivAgeResult = null;
        target.llSelectResule = null;
        target.rlOk = null;
        target.tvOk = null;
        target.tvResultAge = null;
        target.adLayout = null;

        // Removing the listeners stops the retained views from holding the activity through their
        // anonymous listener objects.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        rlAgeClick.setOnClickListener(null);
        rlAgeClick = null;
        rlOkClick.setOnClickListener(null);
        rlOkClick = null;
    }
}
