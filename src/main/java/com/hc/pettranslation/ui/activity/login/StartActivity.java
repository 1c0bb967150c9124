/*
 * Launch screen that asks for consent on first run, then fetches server config, may show a splash
 * ad, and either logs in with saved credentials or sends the user to the login screen. initView
 * reads the stored "first_enter" flag and either shows the consent dialog or starts the config
 * request directly. Confirming the dialog clears that flag and starts the same request. The config
 * observer copies ad settings into SPUtils and logs in, either directly or after the splash ad
 * reports back. The login observer routes onward and finishes this activity. isGoSetting carries a
 * trip to the system settings page across onResume.
 */
package com.hc.pettranslation.ui.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.App;
import com.hc.pettranslation.R;
import com.hc.pettranslation.adcontroller.AdController;
import com.hc.pettranslation.adcontroller.SplashLoadListener;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.viewmodel.LoginViewModel;
import com.hc.pettranslation.utils.AppInfoUtils;
import com.hc.pettranslation.utils.Constant;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.SPUtils;
import com.hc.pettranslation.utils.ToastUtils;
import com.kongzue.dialog.v2.CustomDialog;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class StartActivity extends BaseActivity<LoginViewModel> {


    /**
     * Container the splash ad is drawn into. It is assigned by StartActivity_ViewBinding before
     * initView runs.
     */
    @BindView(R.id.root)
    RelativeLayout mRootLayout;

    /**
     * Set when the user is sent to the app's system settings page, so that onResume re-runs the
     * config flow once on return.
     */
    private boolean isGoSetting;

    private String[] permissions;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it from inside the layout callback.
     */
    private CustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

        // "first_enter" defaults to true, so a fresh install shows the consent dialog. Only the
        // confirm button writes false.
        boolean first = (boolean) SPUtils.getParam("first_enter", true);
        if (first) {
            showUserXieyiDialog();
        } else {
            initPermissions(permissions);
        }

        isGoSetting = false;
    }

    /**
     * Builds the consent dialog, whose prompt carries two tappable links. Cancel closes this
     * screen. Confirm initialises UMConfigure, records consent and starts the config flow.
     */
    private void showUserXieyiDialog() {
        customDialog = CustomDialog.show(StartActivity.this, R.layout.dialog_user_xieyi, (dialog, v) -> {

            TextView text = v.findViewById(R.id.tv_prompt);
            //带APP名称的协议提示
            String prompt = getResources().getString(R.string.app_user_xieyi, AppInfoUtils.getAppName());
            text.setText(prompt);//设置文本描述
            SpannableStringBuilder spannable = new SpannableStringBuilder();//SpannableString的使用
            final int totalLength = prompt.length();//得到文本的描述长度
            spannable.append(prompt);

            // The link ranges are counted back from the end of the formatted prompt, so they hold
            // for any app name length, as long as the tail of app_user_xieyi keeps its fixed
            // layout. With totalLength 100 the first span covers indices 86 to 91 (end 92 is
            // exclusive).
            int clickStartIndex = totalLength-14;
            int clickEndIndex = totalLength-8;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //打开App用户协议
                    JumpUtils.goWeb(Constant.USER_PROTOCOL,false);
                }
            }, clickStartIndex, clickEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(spannable);  //让点击事件有效
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#2196F3")), clickStartIndex,       clickEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//改变前景色(文本颜色)
            // LinkMovementMethod is what passes taps to ClickableSpan.onClick; without it the
            // spans would only change colour.
            text.setMovementMethod(LinkMovementMethod.getInstance());//实现文本的点击事件
            text.setText(spannable);//完成对RichText的点击事件和颜色变化


            // With totalLength 100 this covers indices 93 to 98. Index 92, between the two links,
            // and the final character stay plain.
            int clickStartIndex2 = totalLength-7;
            int clickEndIndex2 = totalLength-1;

            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //打开App隐私政策
                    JumpUtils.goWeb(Constant.PRIVACY_PROTOCOL,false);
                }
            }, clickStartIndex2, clickEndIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(spannable);  //让点击事件有效
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#2196F3")), clickStartIndex2, clickEndIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//改变前景色(文本颜色)
            text.setMovementMethod(LinkMovementMethod.getInstance());//实现文本的点击事件
            text.setText(spannable);//完成对RichText的点击事件和颜色变化

            // Cancel leaves "first_enter" true, so the dialog appears again on the next launch.
            v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
                customDialog.doDismiss();
                finish();
            });
            v.findViewById(R.id.tv_comfirm).setOnClickListener(v1 -> {
                customDialog.doDismiss();
                // UMConfigure is pre-initialised and then initialised only after consent. Key and
                // channel both come from manifest metadata.
                UMConfigure.preInit(StartActivity.this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL"));
                UMConfigure.init(StartActivity.this, AppInfoUtils.metadata("UMENG_KEY"), AppInfoUtils.metadata("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
                // Written before the config request, so the config observer reads false and
                // initialises the third-party SDKs.
                SPUtils.setParam("first_enter", false);
                initPermissions(permissions);
            });

        });
        // The dialog cannot be dismissed from outside; the user has to pick one of its two
        // buttons.
        customDialog.setCanCancel(false);
    }

    @Override
    protected void initData() {

    }


    /**
     * Starts the remote config request; its result arrives in the configLiveData observer.
     */
    private void initPermissions(String... permission) {
        getConfig();
    }

    /**
     * 获取服务器联网配置
     */
    private void getConfig() {
        viewModel.findConfig();
    }


    /**
     * 登录
     */
    private void login() {
        String userName = APPConfig.getUserName();
        String userPwd = APPConfig.getUserPassword();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userPwd)) {
            JumpUtils.goLogin();
            finish();
        } else {
            viewModel.login(userName, userPwd);
        }
    }

    @Override
    protected void initViewModel() {

        viewModel.configLiveData.observe(StartActivity.this, configRep -> {
            if (configRep.isSuccess()) {
                // Each ad key is stored only when present in the result map. A key missing from
                // the response keeps its previously stored value.
                Map<String, String> map = configRep.getData().getResultMap();
                if (map.containsKey("isAd")) {
                    SPUtils.setParam("isAd", map.get("isAd"));
                }

                if (map.containsKey("adAppid")) {
                    SPUtils.setParam("adAppid", map.get("adAppid"));
                }

                if (map.containsKey("adFullAd")) {
                    SPUtils.setParam("adFullAd", map.get("adFullAd"));
                }

                if (map.containsKey("adBannerAd")) {
                    SPUtils.setParam("adBannerAd", map.get("adBannerAd"));
                }

                if (map.containsKey("adSplashAd")) {
                    SPUtils.setParam("adSplashAd", map.get("adSplashAd"));
                }

                // Third-party SDKs are initialised here only once consent has been recorded
                // through "first_enter".
                boolean firstStart = (boolean) SPUtils.getParam("first_enter", true);
                if (!firstStart) {
                    App.getIntance().initThirdPartySDK();
                }

                // Credentials are read once and captured by both splash callbacks, so the login
                // after the ad uses the values as they stood when config arrived.
                String name = APPConfig.getUserName();
                String pwd = APPConfig.getUserPassword();

                String key = (String) SPUtils.getParam("adSplashAd", "");
                // The splash ad runs only when ads are on and a splash id was stored. Both the
                // finish and the error callback continue with the same login step, so a failed ad
                // still leads on.
                if (APPConfig.isShowAd() && !TextUtils.isEmpty(key)) {
                    AdController.getInstance().showSplashAd(StartActivity.this, key, mRootLayout, new SplashLoadListener() {
                        @Override
                        public void onLoadFinish() {
                            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                                JumpUtils.goLogin();
                                finish();
                            } else {
                                viewModel.login(name, pwd);
                            }
                        }

                        @Override
                        public void onLoadError() {
                            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                                JumpUtils.goLogin();
                                finish();
                            } else {
                                viewModel.login(name, pwd);
                            }
                        }
                    });
                } else {
                    // An empty name or password means no saved account. The app opens the login
                    // screen and finishes this one, so Back does not return here.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd)) {
                        JumpUtils.goLogin();
                        finish();
                    } else {
                        viewModel.login(name, pwd);
                    }
                }


            } else {
                // On config failure only a toast is shown; the screen stays as it is and nothing
                // retries.
                ToastUtils.showToast("服务器错误");
            }
        });
        viewModel.loginLiveData.observe(StartActivity.this, loginRep -> {
            // After a successful login the app opens main if the protocol was already read,
            // otherwise the USER_PROTOCOL web page. This screen finishes in both cases. On failure
            // the server message is toasted and the screen stays.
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
    public void onResume() {
        super.onResume();
        // Acts only after returning from settings. The flag is reset so that later resumes do not
        // repeat the request.
        if (isGoSetting) {
            //刷新页面
            initPermissions(permissions);
            isGoSetting = false;
        }
    }

    //使用弹窗提醒
    private void showGoSettingDialog() {
        DialogSettings.style = 2;
        SelectDialog.show(this, "温馨提示", "使用本软件前需要开启上述权限，请去设置界面开启", "去开启", (dialog, which) -> {
            Intent intent = getAppDetailSettingIntent(StartActivity.this);
            startActivity(intent);
            isGoSetting = true;
        }, "取消", (dialog, which) -> {
            initPermissions(permissions);
        }).setCanCancel(true);
    }

    /**
     * 获取应用详情页面intent
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        // API 9 and up use the APPLICATION_DETAILS_SETTINGS action with a package URI. API 8 and
        // below open InstalledAppDetails with the package name as an extra, so every SDK level
        // gets one branch. NEW_TASK lets a non-Activity Context start the intent.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        return localIntent;
    }

}
