/*
 * Profile screen. initView shows the VIP purchase row only when isToll is true. onResume shows the
 * stored nickname when one is set. One click handler sends the menu, age-setting and VIP views to
 * their screens through JumpUtils.
 */
package com.hc.pettranslation.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseFragment;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.JumpUtils;

public class MineFragment extends BaseFragment<EmptyViewModel> {
    @BindView(R.id.iv_mine_menu)
    AppCompatImageView ivMineMenu;
    @BindView(R.id.tv_pet_name)
    TextView tvPetName;
    @BindView(R.id.rl_buy_vip)
    RelativeLayout rlBuyVip;
    @BindView(R.id.iv_setting_age)
    AppCompatImageView ivSettingAge;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViewModel() {

    }

    public MineFragment() {
    }

    /**
     * Puts both strings into arguments; onCreate reads them back into mParam1 and mParam2.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Evaluated once per view creation, so the row's visibility follows isToll as it was at
        // that moment.
        if (APPConfig.isToll()){
            rlBuyVip.setVisibility(View.VISIBLE);
        }else {
            rlBuyVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a nickname changed on another screen appears on return. An
        // empty value leaves the current text as it is.
        String userNike = APPConfig.getUserNike();
        if (!TextUtils.isEmpty(userNike)){
            tvPetName.setText(userNike);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * One handler for three ids, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_mine_menu, R.id.rl_buy_vip, R.id.iv_setting_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_menu:
                JumpUtils.goMine();
                break;
            case R.id.iv_setting_age:
                JumpUtils.goSettingAge();
                break;
            case R.id.rl_buy_vip:
                JumpUtils.goPay();
                break;
        }
    }
}
