/*
 * Pet profile screen: shows the nickname and sex from APPConfig, saves an edited nickname on
 * request, and stores a sex picked from an action sheet. Values go straight to SPUtils preferences
 * with no ViewModel work, so initViewModel and initData are empty.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.customerview.Option;
import com.hc.pettranslation.ui.customerview.UIActionSheet;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.Constant;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.SPUtils;
import com.hc.pettranslation.utils.ToastUtils;

/**
 * 我的：宠物昵称、性别与帮助入口
 */
@Route(path = JumpUtils.MINE)
public class MineActivity extends BaseActivity<EmptyViewModel> {
    @BindView(R.id.et_nike)
    EditText etNike;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    @Override
    protected int layoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etNike.setText(APPConfig.getUserNike());
        tvSex.setText(APPConfig.getUserSex());
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.rl_sex, R.id.rl_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Only the save button persists the nickname; leaving with back discards edits.
                // The text is trimmed, so a blank entry saves as an empty string.
                SPUtils.setParam(Constant.USERNIKE, etNike.getText().toString().trim());
                ToastUtils.showToast("保存成功");
                break;
            case R.id.rl_sex:
                // A new sheet is built on every tap, with one option per label in the array below.
                UIActionSheet sheet = new UIActionSheet(this).setTitle("宠物性别");
                for (String sex : new String[]{"公", "母", "保密"}) {
                    sheet.addOption(new Option(sex, option -> {
                        SPUtils.setParam(Constant.USERSEX, option.getName());
                        // Reads back through APPConfig rather than using the option name, so the
                        // label comes from the same source as in initView.
                        tvSex.setText(APPConfig.getUserSex());
                    }));
                }
                sheet.show();
                break;
            case R.id.rl_help:
                JumpUtils.goHelp();
                break;
        }
    }
}
