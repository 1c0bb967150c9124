/*
 * Shows the user agreement from a bundled asset, or a privacy policy loaded from a server, in a
 * WebView with two radio tabs that switch between them. Launch extras injected by ARouter choose
 * the first tab through type, and isShowComfirm chooses whether the finish/confirm bar is shown.
 * initData configures the WebView, loads the first page and checks the matching radio; the radio
 * listener reloads on later tab changes. Confirming stores readprotocol in SPUtils, opens the main
 * screen and closes this one.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.AppInfoUtils;
import com.hc.pettranslation.utils.Constant;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.SPUtils;

@Route(path = JumpUtils.WEB)
public class WebActivity extends BaseActivity<EmptyViewModel> {
    
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_user_protocol)
    RadioButton rbUserProtocol;
    @BindView(R.id.rb_privacy_protocol)
    RadioButton rbPrivacyProtocol;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.ll_comfirm)
    LinearLayout llComfirm;
    @BindView(R.id.tv_finsh)
    TextView tvFinsh;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @Autowired()
    int type;
    @Autowired()
    boolean isShowComfirm;

    public static class JsInterface {
        private Context mContext;
        private String appName;
        private String companyName;

        public JsInterface(Context context, String appName, String companyName) {
            mContext = context;
            this.appName = appName;
            this.companyName = companyName;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompanyName() {
            return companyName;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_web;
    }

    /**
     * Read once when the class is initialized; the same value goes into the privacy URLs and the
     * JavaScript bridge.
     */
    private static final String COMPANY = AppInfoUtils.metadata("COMPANY");

    @Override
    protected void initViewModel() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Repeats the page choice made in initData so that switching tabs loads the matching
        // document.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            switch (i) {
                case R.id.rb_user_protocol:
                    webview.loadUrl("file:///android_asset/agreement.html");
                    break;
                case R.id.rb_privacy_protocol:
                    // The privacy page variant depends on substrings of the channel metadata: the
                    // first two substrings share one endpoint, the third uses another, and every
                    // other channel gets the default; the app name and COMPANY are appended as
                    // query parameters.
                    String channel = AppInfoUtils.metadata("UMENG_CHANNEL");
                    if (channel.contains("vivo") || channel.contains("xiaomi")) {
                        webview.loadUrl("http://www.petapp-host.example:8095/webapi/index/privacyXmDefault?appName=" + AppInfoUtils.getAppName() + "&company=" + COMPANY);
                    } else if (channel.contains("oppo")) {
                        webview.loadUrl("http://www.petapp-host.example:8095/webapi/index/privacyOpDefault?appName=" + AppInfoUtils.getAppName() + "&company=" + COMPANY);
                    } else {
                        webview.loadUrl("http://www.petapp-host.example:8095/webapi/index/privacyHwDefault?appName=" + AppInfoUtils.getAppName() + "&company=" + COMPANY);
                    }
                    break;
                default:
                    break;
            }

        });
    }


    @Override
    protected void initData() {
        // The WebView must be configured before the first loadUrl so that JavaScript, the bridge
        // and the client apply to the first page.
        initWebview();
        // Any type other than USER_PROTOCOL, including the default 0 when the extra is missing,
        // opens the privacy tab.
        if (type == Constant.USER_PROTOCOL) {
            webview.loadUrl("file:///android_asset/agreement.html");
            rbUserProtocol.setChecked(true);
        } else {
            String channel = AppInfoUtils.metadata("UMENG_CHANNEL");
            if (channel.contains("vivo") || channel.contains("xiaomi")) {
                webview.loadUrl("http://www.petapp-host.example:8095/webapi/index/privacyXmDefault?appName=" + AppInfoUtils.getAppName() + "&company=" + COMPANY);
            } else if (channel.contains("oppo")) {
                webview.loadUrl("http://www.petapp-host.example:8095/webapi/index/privacyOpDefault?appName=" + AppInfoUtils.getAppName() + "&company=" + COMPANY);
            } else {
                webview.loadUrl("http://www.petapp-host.example:8095/webapi/index/privacyHwDefault?appName=" + AppInfoUtils.getAppName() + "&company=" + COMPANY);
            }
            rbPrivacyProtocol.setChecked(true);
        }
        if (isShowComfirm) {
            llComfirm.setVisibility(View.VISIBLE);
        } else {
            llComfirm.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_finsh, R.id.tv_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finsh:
                this.finish();
                break;
            case R.id.tv_comfirm:
                // The flag is written before navigating away, so it persists even though this
                // screen finishes right after.
                SPUtils.setParam("readprotocol", true);
                JumpUtils.goMain();
                this.finish();
                break;
        }
    }

    /**
     * A separate no-argument handler for the back icon; it only closes the screen and does not set
     * the readprotocol flag.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    void initWebview() {
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示


        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for loaded pages to call the LocationObject bridge registered
        // next.
        webSettings.setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new JsInterface(this, AppInfoUtils.getAppName(), COMPANY), "LocationObject");

        // A wide viewport with overview mode scales pages out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);


        // 缩放

        webSettings.setSupportZoom(false);

        webSettings.setBuiltInZoomControls(false);

        webSettings.setDisplayZoomControls(false);



        // A cached copy is used whenever one exists, even if expired; the network is used only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        /* 设置WebViewClient */

        webview.setWebViewClient(new WebViewClient() { //重写WebViewClient
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView rather than handed to another app;
                // returning true tells the WebView the navigation has been handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }

}
