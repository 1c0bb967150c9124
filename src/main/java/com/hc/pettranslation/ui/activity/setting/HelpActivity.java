/*
 * Help screen showing the QQ value from APPConfig, a version check and logout. Results arrive
 * through two LiveData values observed before any click: one reports whether a check is running,
 * the other carries the logout reply. A successful logout clears the config, opens login and
 * closes this screen.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.viewmodel.HelpViewModel;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.ToastUtils;

/**
 * 帮助：检查更新、客服QQ、退出登录
 */
@Route(path = JumpUtils.HELP)
public class HelpActivity extends BaseActivity<HelpViewModel> {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_qq)
    TextView tvQq;

    @Override
    protected int layoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViewModel() {
        // true means a check is in progress; false shows the up-to-date text and toast.
        viewModel.checkLiveData.observe(this, checking -> {
            if (checking) {
                tvVersion.setText("正在检查…");
            } else {
                tvVersion.setText("已是最新版本");
                ToastUtils.showToast("已是最新版本");
            }
        });
        viewModel.logoutUserLiveData.observe(this, apiResponse -> {
            if (apiResponse.isSuccess()) {
                // Clearing before navigating means the login screen starts from the cleared
                // config.
                APPConfig.clear();
                JumpUtils.goLogin();
                finish();
            } else {
                ToastUtils.showToast(apiResponse.getMessage());
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read once at creation; a later change is not shown until the screen is reopened.
        tvQq.setText(APPConfig.getQQ());
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.rl_check_update, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_check_update:
                viewModel.checkVersion();
                break;
            case R.id.tv_logout:
                viewModel.logoutUser();
                break;
        }
    }
}
