/*
 * Walks the settings screens: the cat and dog guides, the age screen, the mine tab and mine page,
 * and the help page. The age screen turns a birth date picked in a date dialog into human years,
 * and cats and dogs give different results. Dialogs are driven by collecting all their views and
 * clicking the one whose text matches.
 */
package com.hc.pettranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hc.pettranslation.ui.activity.login.LoginActivity;
import com.hc.pettranslation.ui.activity.setting.GuideActivity;
import com.hc.pettranslation.ui.activity.setting.HelpActivity;
import com.hc.pettranslation.ui.activity.setting.MineActivity;
import com.hc.pettranslation.ui.activity.setting.SettingAgeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** J9 guides, J10 pet age, J11 mine tab, J12 mine page, J13 help. */
public class SettingsTest extends AppTest {

    @Test
    public void guideTabOpensTheCatAndTheDogGuide() throws Exception {
        loginAs("tom");
        MainActivity main = openMain();
        click(main.findViewById(R.id.iv_cat_guide));
        GuideActivity cat = next(GuideActivity.class);
        assertEquals("吸猫指南", ((TextView) cat.findViewById(R.id.title)).getText().toString());
        // The guide list has one row for each entry of the guide_cat_title array.
        assertEquals(main.getResources().getStringArray(R.array.guide_cat_title).length,
                ((RecyclerView) cat.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        click(cat.findViewById(R.id.iv_back));
        assertTrue(cat.isFinishing());

        click(main.findViewById(R.id.iv_dog_guide));
        GuideActivity dog = next(GuideActivity.class);
        assertEquals("遛狗指南", ((TextView) dog.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void ageScreenComputesHumanYearsAtTheRulesBoundaries() throws Exception {
        loginAs("tom");
        click(openMain().findViewById(R.id.iv_setting_age));
        SettingAgeActivity age = next(SettingAgeActivity.class);
        // Every call picks a new birth date on the same screen, so the results follow the cat
        // rules until rb_dog is clicked.
        assertEquals("4", pick(age, 3));
        assertEquals("10", pick(age, 8));
        assertEquals("12", pick(age, 9));
        assertEquals("15", pick(age, 12));
        assertEquals("36", pick(age, 60));
        click(age.findViewById(R.id.rb_dog));
        // The dog rules give older ages for the same months: 3 months is 5 rather than the cat's
        // 4, and 12 months is 18 rather than 15.
        assertEquals("5", pick(age, 3));
        assertEquals("11", pick(age, 7));
        assertEquals("13", pick(age, 8));
        assertEquals("15", pick(age, 9));
        assertEquals("18", pick(age, 12));
        assertEquals("37", pick(age, 60));
    }

    /** Picks the birth date so many months before today in the date dialog; returns the result. */
    private static String pick(SettingAgeActivity age, int monthsAgo) {
        click(age.findViewById(R.id.rl_age));
        // Advances the looper so the date dialog is showing before getLatestDialog is read.
        tick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar birth = Calendar.getInstance();
        // Calendar.add rolls the year back when needed, e.g. 3 months before February gives
        // November of the year before.
        birth.add(Calendar.MONTH, -monthsAgo);
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        // Calendar.MONTH counts from 0, hence the +1 for a picker that shows 1 to 12, and the day
        // is always the 1st. The pickers must come in year, month, day order, and a fourth picker
        // would run past this array.
        int[] values = {birth.get(Calendar.YEAR), birth.get(Calendar.MONTH) + 1, 1};
        int picker = 0;
        // Pickers and the confirm button are handled in one pass, so the pickers must come before
        // the button in tree order; otherwise the click would take the old date.
        for (View view : views) {
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(values[picker++]);
            } else if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        return ((TextView) age.findViewById(R.id.tv_result_age)).getText().toString();
    }

    /**
     * Lists the view and everything under it depth first, parents before children. A NumberPicker
     * is added but not entered, so its inner text field is never matched as a TextView and each
     * picker counts once.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    @Test
    public void minePageSetsTheNicknameShownOnTheMineTabAndTheSex() throws Exception {
        loginAs("tom");
        MainActivity main = openMain();
        View mineTab = main.mineFragment.getView();
        assertEquals(View.VISIBLE, mineTab.findViewById(R.id.rl_buy_vip).getVisibility());
        click(mineTab.findViewById(R.id.iv_mine_menu));
        MineActivity mine = next(MineActivity.class);
        ((EditText) mine.findViewById(R.id.et_nike)).setText("豆豆");
        click(mine.findViewById(R.id.tv_save));
        click(mine.findViewById(R.id.rl_sex));
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof TextView && "母".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        assertEquals("母", APPConfig.getUserSex());
        assertEquals("母", ((TextView) mine.findViewById(R.id.tv_sex)).getText().toString());
        // The tab is resumed by hand after the mine page closes, so that it shows the saved
        // nickname.
        mine.finish();
        main.mineFragment.onResume();
        assertEquals("豆豆", ((TextView) mineTab.findViewById(R.id.tv_pet_name)).getText().toString());

        click(mine.findViewById(R.id.rl_help));
        next(HelpActivity.class);
    }

    @Test
    public void helpChecksTheVersionShowsTheQqAndLogsOutToLogin() throws Exception {
        loginAs("tom");
        HelpActivity help = org.robolectric.Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("800012345", ((TextView) help.findViewById(R.id.tv_qq)).getText().toString());
        click(help.findViewById(R.id.rl_check_update));
        tick();
        // While the check runs, the version line shows a checking text, and the toast then reports
        // that the version is current.
        assertEquals("正在检查…", ((TextView) help.findViewById(R.id.tv_version)).getText().toString());
        assertToast("已是最新版本");

        // Logging out opens the login screen, closes help and empties the stored user name.
        click(help.findViewById(R.id.tv_logout));
        next(LoginActivity.class);
        assertTrue(help.isFinishing());
        assertEquals("", APPConfig.getUserName());

        // A second logout, after the first has already ended the session, is refused, and the
        // refusal's message is toasted.
        HelpActivity again = org.robolectric.Robolectric.buildActivity(HelpActivity.class).setup().get();
        click(again.findViewById(R.id.tv_logout));
        assertToast("登录已失效，请重新登录");
    }
}
