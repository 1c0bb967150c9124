/*
 * Common ViewModel base that holds the Application, as the factory used by the base screens
 * requires.
 */
package com.hc.pettranslation.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
