/*
 * Inflates the layout, binds views to it, creates the ViewModel named by the generic type and
 * scopes it to this fragment, then calls initViewModel, initView and initData in that order.
 * Bindings live only as long as the view and are released in onDestroyView, so bound fields must
 * not be used after it.
 */
package com.hc.pettranslation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载布局，绑定控件，创建泛型指定的ViewModel，再依次调用
 * initViewModel、initView、initData。
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {

    protected VM viewModel;
    private Unbinder unbinder;

    protected abstract int layoutId();

    protected abstract void initViewModel();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        viewModel = BaseActivity.createViewModel(this, requireActivity().getApplication());
        initViewModel();
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
