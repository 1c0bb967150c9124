/*
 * Login screen: checks that both fields are filled, hands the credentials to the LoginViewModel
 * and reacts to its reply. A successful login opens the main screen, or first the user agreement
 * page if it has not been read, then closes this screen so Back does not return to it.
 */
package com.hc.pettranslation.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.viewmodel.LoginViewModel;
import com.hc.pettranslation.utils.Constant;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.ToastUtils;

/**
 * 登录页：账号密码登录，或前往注册
 */
@Route(path = JumpUtils.LOGIN)
public class LoginActivity extends BaseActivity<LoginViewModel> {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewModel() {
        // Registered before any request can be made, so the reply to login() reaches this
        // observer.
        viewModel.loginLiveData.observe(this, loginRep -> {
            if (loginRep.isSuccess()) {
                if (APPConfig.isReadProtocol()) {
                    JumpUtils.goMain();
                } else {
                    JumpUtils.goWeb(Constant.USER_PROTOCOL, true);
                }
                finish();
            } else {
                ToastUtils.showToast(loginRep.getMessage());
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    /**
     * 账号和密码都已填写时返回true，否则提示缺少的一项
     */
    static boolean isFilled(String userName, String passWord) {
        // The account is checked first, so ("", "") prompts only for the account and ("a", "")
        // prompts for the password; both return false.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast("请输入账号");
        } else if (TextUtils.isEmpty(passWord)) {
            ToastUtils.showToast("请输入密码");
        }
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord);
    }

    @OnClick({R.id.tv_login, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Input is trimmed, so a password of only spaces counts as empty and surrounding
                // spaces are never sent.
                String userName = etAccount.getText().toString().trim();
                String passWord = etPassword.getText().toString().trim();
                if (isFilled(userName, passWord)) {
                    viewModel.login(userName, passWord);
                }
                break;
            case R.id.tv_register:
                // The login screen stays open under the registration page, which returns here when
                // it finishes.
                JumpUtils.goRegistered();
                break;
        }
    }
}
