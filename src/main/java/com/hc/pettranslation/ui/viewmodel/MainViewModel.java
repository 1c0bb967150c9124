/*
 * A main-screen view model that only passes the Application to BaseViewModel and adds nothing of
 * its own.
 */
package com.hc.pettranslation.ui.viewmodel;

import android.app.Application;

import com.hc.pettranslation.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(Application application) {
        super(application);
    }

}
