package com.hc.pettranslation.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hc.pettranslation.ui.activity.login.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README), not a test: with the server stand-in on 127.0.0.1, App and
 * StartActivity are launched under Robolectric as a device launches them, and what the screen
 * shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        StubServer server = new StubServer();
        System.setProperty("app.server", server.start(Integer.getInteger("app.port", 0)));
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + start.getClass().getSimpleName() + " shows:");
            Dialog dialog = ShadowDialog.getLatestDialog();
            print(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : start.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
