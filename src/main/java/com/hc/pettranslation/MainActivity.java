/*
 * Hosts the four bottom-tab screens and the app's ad placements. initView first shows a
 * full-screen ad and starts a banner when ads are allowed and their unit ids are stored. It then
 * adds the four fragments into one container and switches between them by hiding and showing, so
 * each keeps its state. Each tab change and each back press may show another full-screen ad, and
 * leaving the home or tease tab stops that tab's playback. initData sets up the shared VoiceUtil
 * that play and autoPause use, and the back key opens a confirmation dialog before the activity
 * closes.
 */
package com.hc.pettranslation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.hc.pettranslation.adcontroller.AdController;
import com.hc.pettranslation.adcontroller.BannerLoadListener;
import com.hc.pettranslation.adcontroller.utils.BannerAdManager;
import com.hc.pettranslation.adcontroller.utils.UIUtils;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.fragment.GuideFragment;
import com.hc.pettranslation.ui.fragment.HomeFragment;
import com.hc.pettranslation.ui.fragment.MineFragment;
import com.hc.pettranslation.ui.fragment.TeaseFragment;
import com.hc.pettranslation.ui.viewmodel.MainViewModel;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.SPUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.utils.VoiceUtil;
import com.kongzue.dialog.v2.CustomDialog;

@Route(path = JumpUtils.MAIN)
public class MainActivity extends BaseActivity<MainViewModel> {

    @BindView(R.id.content)
    FrameLayout contet;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_cat)
    RadioButton rbCat;
    @BindView(R.id.rb_guide)
    RadioButton rbGuide;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;
    @BindView(R.id.rl_ad)
    RelativeLayout adLayout;
    CustomDialog customDialog;


    /**
     * All four fragments are created once with the activity and reused; tab changes compare
     * against these exact instances.
     */
    final HomeFragment homeFragment = HomeFragment.newInstance("", "");
    final TeaseFragment teaseFragment = TeaseFragment.newInstance("", "");
    final MineFragment mineFragment = MineFragment.newInstance("", "");
    final GuideFragment guideFragment = GuideFragment.newInstance("", "");

    /**
     * Tracks the visible fragment; it starts as home because home is the only fragment added
     * without hide.
     */
    Fragment currentFragment = homeFragment;
    final FragmentManager fm = getSupportFragmentManager();

    private BannerAdManager bannerAdManager;
    private BannerLoadListener mBannerAdProviderListener;

    /**
     * Banner reloads left after load errors: at most three reloads, so at most four load attempts
     * in all.
     */
    private int retryAd = 3;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both ad ids come from preferences; an empty id skips that ad even when isShowAd is true.
        String inserAd = (String) SPUtils.getParam("adFullAd", "");
        if(APPConfig.isShowAd() && !TextUtils.isEmpty(inserAd)) {
            AdController.getInstance().showFullAd(this, inserAd);
        }

        final String userBannerId = (String) SPUtils.getParam("adBannerAd", "");
        if(APPConfig.isShowAd() && !TextUtils.isEmpty(userBannerId)){
            adLayout.setVisibility(View.VISIBLE);
            // The banner is requested at the full screen width in pixels.
            int expressViewWidth = UIUtils.getScreenWidthInPx(activity);
            bannerAdManager = new BannerAdManager(this, adLayout);
            mBannerAdProviderListener = new BannerLoadListener() {
                @Override
                public void onLoadFinish() {
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadError() {
                    // With retryAd at 3, the first three errors each start a reload and decrement
                    // the count; the fourth only hides the layout. The layout is hidden after
                    // every error and shown again by onLoadFinish if a reload succeeds.
                    if(retryAd > 0) {
                        bannerAdManager.loadExpressAd(userBannerId, expressViewWidth, 75, mBannerAdProviderListener);
                        retryAd--;
                    }

                    adLayout.setVisibility(View.GONE);
                }
            };
            bannerAdManager.loadExpressAd(userBannerId, expressViewWidth, 75, mBannerAdProviderListener);
        }else{

            adLayout.setVisibility(View.GONE);
        }

        // Fragments that the system restored after a recreation are removed first, so the four
        // below are the only ones.
        for (Fragment restored : fm.getFragments()) {
            // commitNow applies each removal at once, before the adds below are queued.
            fm.beginTransaction().remove(restored).commitNow();
        }
        // The three other tabs are added hidden and home is added visible, which matches the
        // starting value of currentFragment.
        fm.beginTransaction().add(R.id.content, mineFragment, "mine").hide(mineFragment).commit();
        fm.beginTransaction().add(R.id.content, teaseFragment, "tease").hide(teaseFragment).commit();
        fm.beginTransaction().add(R.id.content, guideFragment, "guide").hide(guideFragment).commit();
        fm.beginTransaction().add(R.id.content, homeFragment, "home").commit();
        rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            // The full-screen ad check runs on every tab change, before the switch.
            String fullAd = (String) SPUtils.getParam("adFullAd", "");
            if(APPConfig.isShowAd() && !TextUtils.isEmpty(fullAd)) {
                AdController.getInstance().showFullAd(this, fullAd);
            }

            // Leaving the home or tease tab stops that fragment's playback and pauses all sounds.
            if (currentFragment == homeFragment) {
                homeStop();
            } else if (currentFragment == teaseFragment) {
                teaseStop();
            }
            switch (checkedId) {
                case R.id.rb_home:
                    // Each case hides whatever is visible, shows the target, then updates
                    // currentFragment so the next change hides the right one.
                    fm.beginTransaction().hide(currentFragment).show(homeFragment).commit();
                    currentFragment = homeFragment;
                    break;

                case R.id.rb_cat:
                    fm.beginTransaction().hide(currentFragment).show(teaseFragment).commit();
                    currentFragment = teaseFragment;
                    break;

                case R.id.rb_guide:
                    fm.beginTransaction().hide(currentFragment).show(guideFragment).commit();
                    currentFragment = guideFragment;
                    break;

                case R.id.rb_mine:
                    fm.beginTransaction().hide(currentFragment).show(mineFragment).commit();
                    currentFragment = mineFragment;
                    break;
            }
        });
    }

    private void teaseStop() {
        teaseFragment.stop();
        autoPause();
    }

    @Override
    protected void initData() {
        // Sets up the shared VoiceUtil that play and autoPause call.
        VoiceUtil.getInstance().init(this);
    }

    public void play(int res) {
        VoiceUtil.getInstance().playSound(res);
    }

    public void autoPause() {
        VoiceUtil.getInstance().autoPause();
    }

    public void homeStop() {
        homeFragment.stop();
        autoPause();
    }

    @Override
    public void onBackPressed() {
        // Back may first show a full-screen ad, then always opens the exit dialog instead of
        // closing directly.
        String fullAd = (String) SPUtils.getParam("adFullAd", "");
        if(APPConfig.isShowAd() && !TextUtils.isEmpty(fullAd)) {
            AdController.getInstance().showFullAd(this, fullAd);
        }

        showLogoutDailog();
    }

    private void showLogoutDailog() {
        // Kept in a field so that the cancel listener can dismiss the dialog it belongs to.
        customDialog = CustomDialog.show(this, R.layout.dialog_logout, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView)v.findViewById(R.id.tv_add_friend_result)).setText("您确定要退出吗？");

                v.findViewById(R.id.tv_cancel).setOnClickListener((view) -> customDialog.doDismiss());
                v.findViewById(R.id.tv_comfirm).setOnClickListener((view) -> {
                    // Only the confirm button runs the default back handling, which closes the
                    // activity.
                    MainActivity.super.onBackPressed();
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner manager exists only when a banner was requested in initView.
        if(bannerAdManager != null) {
            bannerAdManager.onDestroy();
        }
    }
}
