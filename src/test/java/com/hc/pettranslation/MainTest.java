/*
 * Covers the main screen, the pet translator on the home tab and the sound board tab. Each test
 * logs in through AppTest's loginAs, opens MainActivity, then drives views with clicks or touch
 * presses. Played sounds are read back by reflection from the SoundPool inside VoiceUtil and
 * mapped to their index in R.raw's field list.
 */
package com.hc.pettranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hc.pettranslation.ui.activity.setting.PayActivity;
import com.hc.pettranslation.ui.adapter.TeaseCatAdapter;
import com.hc.pettranslation.ui.adapter.TeaseDogAdapter;
import com.hc.pettranslation.utils.SPUtils;
import com.hc.pettranslation.utils.VoiceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J6 main screen, J7 translator, J8 sound board. */
public class MainTest extends AppTest {

    /**
     * Looked up once for all tests; playedIndex reads the VoiceUtil singleton's pool through it.
     */
    private static final Field soundPool = field(VoiceUtil.class, "mSoundPool");
    private MainActivity main;

    /**
     * Wraps the checked NoSuchFieldException in an AssertionError so the helper can serve in a
     * static field initializer.
     */
    private static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    private void openMain(boolean paid) throws Exception {
        loginAs("tom");
        if (paid) {
            // Test-only: the stored login is made a paying one; the app and its stand-ins never do this.
            String info = (String) SPUtils.getParam("logininfo", "");
            // 86400000 ms is one day, so the stored expiry lands a day ahead. If the stored text
            // lacks "expireTime":0, replace changes nothing and the account stays unpaid.
            SPUtils.setParam("logininfo", info.replace("\"expireTime\":0", "\"expireTime\":" + (System.currentTimeMillis() + 86400000L)));
        }
        main = openMain();
    }

    @Test
    public void tabsSwitchKeepingTheirFragmentsAndBackAsksBeforeLeaving() throws Exception {
        openMain(false);
        main.findViewById(R.id.rb_guide).performClick();
        tick();
        // The guide tab is shown while home is only hidden, not removed, which is how the tabs
        // keep their fragments.
        assertTrue(main.guideFragment.isVisible());
        assertTrue(main.homeFragment.isHidden());
        main.findViewById(R.id.rb_home).performClick();
        tick();
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.guideFragment.isAdded());

        // Back does not close the screen at once. It opens a confirm dialog whose cancel keeps the
        // screen open and whose confirm finishes it.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出吗？", ((TextView) dialog.findViewById(R.id.tv_add_friend_result)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void failingBannerIsRetriedThreeTimesThenHidden() throws Exception {
        // These settings switch the banner on. The test expects the ad area hidden and the retryAd
        // counter down to 0 once loading keeps failing.
        SPUtils.setParam("isAd", "1");
        SPUtils.setParam("adBannerAd", "banner");
        openMain(false);
        assertEquals(View.GONE, main.adLayout.getVisibility());
        assertEquals(0, field(MainActivity.class, "retryAd").getInt(main));
    }

    @Test
    public void unpaidUserIsSentToPayInsteadOfTranslating() throws Exception {
        // The microphone is granted beforehand so the press reaches the paid check instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openMain(false);
        press(main.findViewById(R.id.iv_listen_cat));
        next(PayActivity.class);
    }

    @Test
    public void listenShowsAPhraseAndSpeakPlaysASoundOfThePet() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openMain(true);
        View cat = petView("cat");
        press(cat.findViewById(R.id.iv_listen_cat));
        String phrase = ((TextView) cat.findViewById(R.id.tv_recording_text)).getText().toString();
        // The listen press shows one phrase drawn from show_cat_words.
        assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.show_cat_words)).contains(phrase));

        press(cat.findViewById(R.id.iv_speck_cat));
        assertEquals(View.VISIBLE, cat.findViewById(R.id.card_recording_audio).getVisibility());
        playAudioOf("cat");
        // Cat sounds occupy the first 59 raw indices, and dog sounds come at 59 or above.
        assertTrue(playedIndex() < 59);

        // The rb_dog button inside the home tab switches the translator from the cat fragment to
        // the dog one.
        main.homeFragment.getView().findViewById(R.id.rb_dog).performClick();
        tick();
        press(petView("dog").findViewById(R.id.iv_speck_dog));
        playAudioOf("dog");
        assertTrue(playedIndex() >= 59);
    }

    @Test
    public void refusedMicrophoneIsToldRememberedAndExplainedNextTime() throws Exception {
        openMain(false);
        press(main.findViewById(R.id.iv_listen_cat));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The denial is answered as the system would, using the request code of the request that
        // the press made.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertToast("请开启录音权限");
        assertTrue((boolean) SPUtils.getParam("isDenialPermission", false));

        // Once the denial is stored, the next press shows an explaining alert instead of asking
        // again.
        press(main.findViewById(R.id.iv_listen_cat));
        assertEquals("使用此功能需要开启录音权限，请授权后使用",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aCancelledPressEndsTheRecordingAlsoWhenTheGrantComesAfterIt() throws Exception {
        openMain(true);
        // The press is cancelled while the permission request is still open. The grant that
        // follows must not leave the recording card shown.
        press(main.findViewById(R.id.iv_listen_cat), MotionEvent.ACTION_CANCEL);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        tick();
        assertEquals(View.GONE, petView("cat").findViewById(R.id.card_recording).getVisibility());

        main.homeFragment.getView().findViewById(R.id.rb_dog).performClick();
        tick();
        press(petView("dog").findViewById(R.id.iv_speck_dog), MotionEvent.ACTION_CANCEL);
        assertEquals(View.GONE, petView("dog").findViewById(R.id.card_recording).getVisibility());
    }

    @Test
    public void recreatedScreensHoldEachTabOnce() throws Exception {
        loginAs("tom");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tick();
        // recreate restores the fragments from saved state. Finding four fragments shows the
        // screen reuses them rather than adding a second set.
        controller.recreate();
        tick();
        main = controller.get();
        assertEquals(4, main.fm.getFragments().size());
        assertTrue(main.homeFragment.isVisible());

        // The home tab's view is made again while the fragment is kept.
        main.fm.beginTransaction().detach(main.homeFragment).commitNow();
        // Detach and attach rebuild the home view. Two child fragments afterwards means the cat
        // and dog fragments were not added again.
        main.fm.beginTransaction().attach(main.homeFragment).commitNow();
        tick();
        assertEquals(2, main.homeFragment.getChildFragmentManager().getFragments().size());
        assertTrue(petView("cat").isShown());
    }

    @Test
    public void soundsAreMeasuredWithReleasedPlayersAndQueueingNeverWaitsForPlayback() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A 3000 ms duration makes each sound long, so the timing check below would exceed a
        // second if queueing waited for playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        openMain(false);
        // One MediaPlayer is made per raw resource, and each must end released, in the END state.
        assertEquals(R.raw.class.getDeclaredFields().length, players.size());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }

        VoiceUtil voice = VoiceUtil.getInstance();
        synchronized (VoiceUtil.class) {
            // Two sounds are queued before the player takes the first.
            voice.asyncPlaySound(0);
            voice.asyncPlaySound(1);
        }
        // The pause lets the player start on the first sound before the third is queued.
        Thread.sleep(200);
        long start = System.nanoTime();
        voice.asyncPlaySound(2);
        long took = System.nanoTime() - start;
        // Clearing the queue stops the remaining sounds from playing on after the measurement.
        voice.clearSoundList();
        assertTrue(took < 1_000_000_000L);
    }

    @Test
    public void soundBoardPlaysTheTappedRowMarksItAndClearsTheMark() throws Exception {
        openMain(false);
        main.rbCat.performClick();
        tick();
        RecyclerView cats = main.teaseFragment.getView().findViewById(R.id.rv_tease_cat);
        RecyclerView dogs = main.teaseFragment.getView().findViewById(R.id.rv_tease_dog);
        TeaseCatAdapter catAdapter = (TeaseCatAdapter) cats.getAdapter();
        TeaseDogAdapter dogAdapter = (TeaseDogAdapter) dogs.getAdapter();
        assertEquals(59, catAdapter.getItemCount());
        assertEquals(41, dogAdapter.getItemCount());

        cats.getChildAt(2).findViewById(R.id.iv_play_audio).performClick();
        assertEquals(2, catAdapter.getSelect());
        // The mark stays on row 2 until playback ends and the stop event resets it to -1.
        waitFor(() -> catAdapter.getSelect() == -1);
        assertEquals(2, playedIndex());

        dogs.getChildAt(1).findViewById(R.id.iv_play_audio).performClick();
        assertEquals(1, dogAdapter.getSelect());
        // Dog row 1 plays raw index 60, that is 59 cat sounds plus position 1.
        waitFor(() -> playedIndex() == 60);
        main.findViewById(R.id.rb_home).performClick();
        // Switching to home and back to the sound board must clear the dog mark.
        main.rbCat.performClick();
        assertEquals(-1, dogAdapter.getSelect());
    }

    private static void press(View view) {
        // A plain press ends with ACTION_UP, the release.
        press(view, MotionEvent.ACTION_UP);
    }

    /** A press that ends with the given action: a release, or a cancel when something takes the gesture. */
    private static void press(View view, int end) {
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and the position (0, 0) in the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, end, 0, 0, 0));
        // tick runs the work the press posted and lets the click guards reopen.
        tick();
    }

    private View petView(String pet) {
        // The pet fragments are found by their tags "cat" and "dog" in the home tab's child
        // manager.
        return main.homeFragment.getChildFragmentManager().findFragmentByTag(pet).getView();
    }

    private void playAudioOf(String pet) {
        petView(pet).findViewById(R.id.iv_play_audio).performClick();
    }

    /** Index, in R.raw's field order, of the sound played last, or -1. */
    private static int playedIndex() {
        try {
            return playedIndexIn((SoundPool) soundPool.get(VoiceUtil.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int playedIndexIn(SoundPool soundPool) throws ReflectiveOperationException {
        Field[] raws = R.raw.class.getDeclaredFields();
        int played = -1;
        // Each raw index is tested and the last one played wins: if indices 2 and 60 were both
        // played, 60 is returned.
        for (int i = 0; i < raws.length; i++) {
            if (shadowOf(soundPool).wasResourcePlayed(raws[i].getInt(null))) {
                played = i;
            }
        }
        // Clearing the record makes the next call report only sounds played after this one.
        shadowOf(soundPool).clearPlayed();
        return played;
    }
}
