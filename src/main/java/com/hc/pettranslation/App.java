/*
 * Starts the application: it publishes itself as a static instance and context, then sets up app
 * info, ARouter routing and toasts on every start. Ad and Umeng analytics setup run only once the
 * stored first_enter flag is false, so the first launch skips them.
 */
package com.hc.pettranslation;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hc.pettranslation.adcontroller.AdController;
import com.hc.pettranslation.utils.AppInfoUtils;
import com.hc.pettranslation.utils.SPUtils;
import com.hc.pettranslation.utils.ToastUtils;
import com.umeng.commonsdk.UMConfigure;

public class App extends MultiDexApplication {

    /**
     * Set in onCreate and read through getContext; volatile, so other threads see the assigned
     * context.
     */
    private static volatile Context context;
    private static App app;


    public static Context getContext(){
        return context;
    }

    public static App getIntance(){
        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        if (context == null) {
            context = this;
        }

        AppInfoUtils.init(context);
        ARouter.init(this);
        ToastUtils.init(context);

        // first_enter defaults to true, so a fresh install skips this block until the flag is
        // written as false.
        if(!(boolean)SPUtils.getParam("first_enter",true)){
            initThirdPartySDK();

            // preInit runs before init, and both get the same key and channel values.
            UMConfigure.preInit(this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL"));
            UMConfigure.init(this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");

        }

    }

    public void initThirdPartySDK() {
        String adAppid = (String) SPUtils.getParam("adAppid", "");
        // With no stored ad app id the ad controller is never initialised.
        if(!TextUtils.isEmpty(adAppid)) {
            AdController.getInstance().init(this, adAppid);
        }
    }
}
