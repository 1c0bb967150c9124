/*
 * Runs login, registration and config requests on the network executor and hands each response to
 * observers through its own LiveData. Only a successful login has side effects: it saves the user
 * name, the encrypted password, the login data as JSON and the token through SPUtils before
 * posting. Registration and config responses are posted as received, whether they succeeded or
 * not.
 */
package com.hc.pettranslation.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hc.pettranslation.AppExecutors;
import com.hc.pettranslation.base.BaseViewModel;
import com.hc.pettranslation.net.BaseReq;
import com.hc.pettranslation.net.HttpApiService;
import com.hc.pettranslation.net.HttpUtils;
import com.hc.pettranslation.net.data.DataResponse;
import com.hc.pettranslation.net.req.LoginReq;
import com.hc.pettranslation.net.req.RegisterReq;
import com.hc.pettranslation.net.res.ConfigRes;
import com.hc.pettranslation.net.res.LoginRes;
import com.hc.pettranslation.net.res.RegisterRes;
import com.hc.pettranslation.utils.Constant;
import com.hc.pettranslation.utils.SPUtils;

public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<LoginRes>> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<RegisterRes>> registeredLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<ConfigRes>> configLiveData = new MutableLiveData<>();


    public LoginViewModel(Application application) {
        super(application);
    }

    public void login(String userName,String passWord) {
        AppExecutors.runNetworkIO(() -> {
            LoginReq req = new LoginReq(userName,passWord);
            // The service returns the parsed response directly, so the network thread waits here
            // until it arrives.
            DataResponse<LoginRes> response = HttpUtils.getService(HttpApiService.class)
                    .login(req);

            if (response.isSuccess()) {
                LoginRes data = response.getData();
                // The whole LoginRes is kept as one JSON string under LOGININFO, so a reader has
                // to parse it back with Gson.
                String loginInfo = new Gson().toJson(data);
                SPUtils.setParam(Constant.USERNAME,userName);
                // The password goes through setSecretParam, which encrypts it with a Keystore key
                // on API 23 and above, so it must be read back with getSecretParam.
                SPUtils.setSecretParam(Constant.USERPASSWORD,passWord);
                SPUtils.setParam(Constant.LOGININFO, loginInfo);
                // The token is taken from getUserVo, so a successful response is expected to carry
                // user data.
                SPUtils.setParam(Constant.TOKEN, data.getUserVo().getToken());
            }
            // Posted after the preferences are committed, so an observer reacting to success can
            // already read the token and login info.
            loginLiveData.postValue(response);
        });
    }

    public void registered(String userName,String passWord) {
        AppExecutors.runNetworkIO(() -> {
            RegisterReq req = new RegisterReq();
            req.setUsername(userName);
            req.setPassword(passWord);
            DataResponse<RegisterRes> response = HttpUtils.getService(HttpApiService.class)
                    .register(req);
            registeredLiveData.postValue(response);
        });
    }


    public void findConfig(){
        AppExecutors.runNetworkIO(()->{
            BaseReq req = new BaseReq();
            DataResponse<ConfigRes> dataResponse = HttpUtils.getService(HttpApiService.class).findConfig(req);
            configLiveData.postValue(dataResponse);
        });
    }
}
