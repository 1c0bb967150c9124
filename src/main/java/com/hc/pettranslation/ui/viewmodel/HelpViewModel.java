/*
 * Backs the help screen with two background jobs, each run on the network executor and reported to
 * observers through LiveData. The version check posts true, sleeps and then posts false, so an
 * observer can show a busy state for the length of the sleep. logoutUser calls the logout endpoint
 * and posts the raw response.
 */
package com.hc.pettranslation.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hc.pettranslation.AppExecutors;
import com.hc.pettranslation.base.BaseViewModel;
import com.hc.pettranslation.net.HttpApiService;
import com.hc.pettranslation.net.HttpUtils;
import com.hc.pettranslation.net.data.ApiResponse;

import java.util.Random;

public class HelpViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> checkLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> logoutUserLiveData = new MutableLiveData<>();

    public HelpViewModel(Application application) {
        super(application);
    }

    public void checkVersion() {
        checkLiveData.postValue(true);
        AppExecutors.runNetworkIO(() -> {
            // nextInt(1000) yields 0 to 999, so the delay runs from 1000 to 1999 ms.
            long time = 1000 + new Random().nextInt(1000);
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // This is reached even after an interrupted sleep, so the busy state still ends.
            checkLiveData.postValue(false);
        });
    }

    public void logoutUser() {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse apiResponse = HttpUtils.getService(HttpApiService.class).logoutUser();
            logoutUserLiveData.postValue(apiResponse);

        });
    }

}
