/*
 * Covers the first-launch consent dialog, whose prompt carries the user agreement and privacy
 * policy links. Confirming records that the first launch is over and moves on to login, while
 * cancelling closes the app and records nothing.
 */
package com.hc.pettranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hc.pettranslation.ui.activity.login.LoginActivity;
import com.hc.pettranslation.ui.activity.login.StartActivity;
import com.hc.pettranslation.ui.activity.setting.WebActivity;
import com.hc.pettranslation.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchAsksConsentAndConfirmGoesOnToLogin() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView prompt = dialog.findViewById(R.id.tv_prompt);
        Spanned text = (Spanned) prompt.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[1].onClick(prompt);
        assertEquals(1, next(WebActivity.class).getIntent().getIntExtra("type", 0));

        dialog.findViewById(R.id.tv_comfirm).performClick();
        // Confirming writes first_enter as false; the default of true stands for a value not yet
        // stored.
        assertFalse((boolean) SPUtils.getParam("first_enter", true));
        next(LoginActivity.class);
        assertTrue(start.isFinishing());
        // Going on to login also stores the banner ad key from the server's config.
        assertEquals("stub-banner", SPUtils.getParam("adBannerAd", ""));
    }

    @Test
    public void cancellingConsentClosesTheAppAndAsksAgain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(start.isFinishing());
        // first_enter is still true or unset, so the consent dialog shows again on the next
        // launch.
        assertTrue((boolean) SPUtils.getParam("first_enter", true));
    }
}
