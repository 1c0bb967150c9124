/*
 * A view model with no state or behaviour beyond what BaseViewModel builds from the Application.
 */
package com.hc.pettranslation.ui.viewmodel;

import android.app.Application;

import com.hc.pettranslation.base.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel(Application application) {
        super(application);
    }
}
