package com.hc.pettranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.pettranslation.host.DeviceKeyStore;
import com.hc.pettranslation.host.StubServer;
import com.hc.pettranslation.ui.viewmodel.LoginViewModel;
import com.hc.pettranslation.utils.ClickUtils;
import com.hc.pettranslation.utils.SPUtils;
import com.hc.pettranslation.utils.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Tests' helper: the server stand-in on 127.0.0.1 for each test, the app pointed at it, and the
 * statics that outlive Robolectric's per-test Application reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        DeviceKeyStore.install();
        System.setProperty("app.server", server.start(0));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        tick();
    }

    @After
    public void resetStatics() throws Exception {
        server.stop();
        set(ARouter.class, "hasInit", false);
        set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        set(App.class, "context", null);
        set(ClickUtils.class, "mLastClickTime", 0L);
        set(ToastUtils.class, "toast", null);
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A second passes: due main-thread work runs and ClickUtils' guard lets the next jump through. */
    protected static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap, then a second passes (ButterKnife lets the next tap through once the looper runs). */
    protected static void click(View view) {
        view.performClick();
        tick();
    }

    /** Runs the main looper until the condition holds, for work that the network thread posts. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    /** The screen that the app started last, started as the system would start it. */
    protected static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent[0]).setup().get();
        tick();
        return activity;
    }

    /** Registers the account on the server and logs in through the app's own view model. */
    protected static void loginAs(String name) throws InterruptedException {
        LoginViewModel viewModel = new LoginViewModel(RuntimeEnvironment.getApplication());
        viewModel.registered(name, "secret");
        waitFor(() -> viewModel.registeredLiveData.getValue() != null);
        viewModel.login(name, "secret");
        waitFor(() -> viewModel.loginLiveData.getValue() != null);
        assertTrue(viewModel.loginLiveData.getValue().isSuccess());
    }

    protected static void storeLogin(String json) {
        SPUtils.setParam("logininfo", json);
    }

    /** The main screen, as a logged-in account reaches it. */
    protected static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tick();
        return main;
    }

    protected static void assertToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
