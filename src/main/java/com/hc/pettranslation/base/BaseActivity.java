/*
 * Sets up every screen in a fixed order: layout, view binding, route-argument injection, ViewModel
 * creation from the generic type, then the subclass hooks initViewModel, initView and initData.
 * Observers are registered in initViewModel before initData requests anything, so early results
 * are not missed.
 */
package com.hc.pettranslation.base;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.ParameterizedType;

/**
 * 页面基类：设置布局，绑定控件，注入路由参数，创建泛型指定的ViewModel，再依次调用
 * initViewModel、initView、initData。
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {

    protected AppCompatActivity activity;
    protected VM viewModel;
    private Unbinder unbinder;

    protected abstract int layoutId();

    protected abstract void initViewModel();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        viewModel = createViewModel(this, getApplication());
        initViewModel();
        initView(savedInstanceState);
        initData();
    }

    /**
     * Reads VM from the concrete class's direct generic superclass, so a subclass must extend
     * BaseActivity or BaseFragment with a concrete type argument such as LoginViewModel; otherwise
     * one of the casts throws ClassCastException. The factory needs a constructor taking
     * Application, and the same owner gets the same instance back.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Application application) {
        Class<VM> type = (Class<VM>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
