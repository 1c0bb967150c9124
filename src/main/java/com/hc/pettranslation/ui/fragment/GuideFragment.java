/*
 * Shows two guide images and, through the ButterKnife-bound onViewClicked, opens either the cat
 * guide or the dog guide via JumpUtils. It needs no view model, data loading or view setup.
 */
package com.hc.pettranslation.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseFragment;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.JumpUtils;

/**
 * 指南页：打开吸猫指南或遛狗指南
 */
public class GuideFragment extends BaseFragment<EmptyViewModel> {
    @BindView(R.id.iv_cat_guide)
    AppCompatImageView ivCatGuide;
    @BindView(R.id.iv_dog_guide)
    AppCompatImageView ivDogGuide;

    /**
     * Both arguments are ignored; every call returns a new fragment with no arguments.
     */
    public static GuideFragment newInstance(String param1, String param2) {
        return new GuideFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_cat_guide, R.id.iv_dog_guide})
    public void onViewClicked(View view) {
        // The id picks the flag: true for iv_cat_guide, false for iv_dog_guide. Any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_cat_guide:
                JumpUtils.goGuide(true);
                break;
            case R.id.iv_dog_guide:
                JumpUtils.goGuide(false);
                break;
        }
    }
}
