/*
 * Registration screen: reuses the login form check, sends the credentials through its own
 * LoginViewModel instance, and on success shows a prompt and finishes, returning to the login
 * screen beneath it. Failures keep this screen open and show the server message.
 */
package com.hc.pettranslation.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.viewmodel.LoginViewModel;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.ToastUtils;

/**
 * 注册页：注册成功后返回登录页
 */
@Route(path = JumpUtils.REGISTERED)
public class RegisteredActivity extends BaseActivity<LoginViewModel> {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int layoutId() {
        return R.layout.activity_registered;
    }

    @Override
    protected void initViewModel() {
        // Observed before any click can call registered(), so the reply is not missed.
        viewModel.registeredLiveData.observe(this, registerRep -> {
            if (registerRep.isSuccess()) {
                ToastUtils.showToast("注册成功，请登录");
                finish();
            } else {
                ToastUtils.showToast(registerRep.getMessage());
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_register, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                String userName = etAccount.getText().toString().trim();
                String passWord = etPassword.getText().toString().trim();
                // Same rule as login: trimmed, both required, account checked first.
                if (LoginActivity.isFilled(userName, passWord)) {
                    // This ViewModel is scoped to this activity, so it is a separate instance from
                    // the one on the login screen.
                    viewModel.registered(userName, passWord);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
