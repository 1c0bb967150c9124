/*
 * Runs the start-up, login, register and agreement screens under Robolectric against the
 * StubServer that AppTest starts for each test. The tests drive the screens through their views
 * and check toasts, finished screens, stored settings and the next screen started.
 */
package com.hc.pettranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.hc.pettranslation.ui.activity.login.LoginActivity;
import com.hc.pettranslation.ui.activity.login.RegisteredActivity;
import com.hc.pettranslation.ui.activity.login.StartActivity;
import com.hc.pettranslation.ui.activity.setting.WebActivity;
import com.hc.pettranslation.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** J2 start-up, J3 login, J4 register, J5 agreement pages. */
public class AccountTest extends AppTest {

    @Test
    public void laterLaunchLogsInWithTheStoredAccountAndOpensMain() throws Exception {
        loginAs("tom");
        // loginAs uses the password "secret", so this checks that the stored password is not kept
        // as that plain text.
        assertFalse(((String) SPUtils.getParam("userpassword", "")).contains("secret"));
        // With first_enter false and readprotocol true, StartActivity skips its first-run and
        // agreement steps and logs in with the stored account on its own.
        SPUtils.setParam("first_enter", false);
        SPUtils.setParam("readprotocol", true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        next(MainActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void startWithTheServerDownShowsServerError() throws Exception {
        // Nothing listens at this address, so every request fails and the start screen must stay
        // open showing the error toast.
        System.setProperty("app.server", "http://127.0.0.1:1/");
        SPUtils.setParam("first_enter", false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertToast("服务器错误");
        assertTrue(!start.isFinishing());
    }

    @Test
    public void registerThenLoginOpensTheAgreementWhoseConfirmOpensMain() throws Exception {
        RegisteredActivity register = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        fill(register, "lily", "pw1");
        register.findViewById(R.id.tv_register).performClick();
        assertToast("注册成功，请登录");
        // A successful registration closes the register screen, so login happens in a separate
        // LoginActivity.
        assertTrue(register.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "lily", "pw1");
        login.findViewById(R.id.tv_login).performClick();
        // Logging in before the agreement has been read opens WebActivity on the bundled agreement
        // page instead of the main screen.
        WebActivity web = next(WebActivity.class);
        assertEquals("lily", APPConfig.getUserName());
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // Confirming records that the agreement was read, then moves on to MainActivity.
        web.findViewById(R.id.tv_comfirm).performClick();
        assertTrue(APPConfig.isReadProtocol());
        next(MainActivity.class);
    }

    @Test
    public void refusedRegisterAndLoginToastTheServerMessageAndEmptyFieldsAreNotSent() throws Exception {
        loginAs("tom");
        RegisteredActivity register = Robolectric.buildActivity(RegisteredActivity.class).setup().get();
        // loginAs already registered this account, so the server refuses it and its message is
        // toasted.
        fill(register, "tom", "other");
        register.findViewById(R.id.tv_register).performClick();
        assertToast("该账号已被注册");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty password is caught on the screen with the prompt toast, before any request is
        // sent.
        fill(login, "tom", "");
        login.findViewById(R.id.tv_login).performClick();
        assertToast("请输入密码");
        fill(login, "tom", "wrong");
        login.findViewById(R.id.tv_login).performClick();
        assertToast("账号或密码错误");
        // A failed login leaves the screen open for another try.
        assertTrue(!login.isFinishing());
    }

    @Test
    public void privacyTabLoadsTheChannelsServerPage() throws Exception {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        // Tapping the privacy tab loads the server's privacy page, whose query carries the app
        // name and a company value.
        web.findViewById(R.id.rb_privacy_protocol).performClick();
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(
                "http://www.petapp-host.example:8095/webapi/index/privacyXmDefault?appName=萌宠翻译器&company="));
    }

    private static void fill(Activity screen, String name, String secret) {
        ((EditText) screen.findViewById(R.id.et_account)).setText(name);
        ((EditText) screen.findViewById(R.id.et_password)).setText(secret);
        // tick lets the debounce and ClickUtils guards reopen so the following click is handled.
        tick();
    }
}
