/*
 * Shows a cat or dog care guide as a list of title and answer pairs, chosen by the isCat flag that
 * ARouter injects from the launching intent. initView may first show a full-screen ad and then a
 * banner ad with limited retries. Both depend on APPConfig.isShowAd and on ad ids that
 * StartActivity's config observer stored in SPUtils. It then fills the RecyclerView from paired
 * string arrays. onDestroy releases the banner manager if one was created.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.R;
import com.hc.pettranslation.adcontroller.AdController;
import com.hc.pettranslation.adcontroller.BannerLoadListener;
import com.hc.pettranslation.adcontroller.utils.BannerAdManager;
import com.hc.pettranslation.adcontroller.utils.UIUtils;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.bean.GuideBean;
import com.hc.pettranslation.ui.adapter.GuideAdapter;
import com.hc.pettranslation.ui.viewmodel.HelpViewModel;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = JumpUtils.GUIDE)
public class GuideActivity extends BaseActivity<HelpViewModel> {

    /**
     * Filled by ARouter injection from the "isCat" extra; false selects the dog guide.
     */
    @Autowired
    boolean isCat;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    AppCompatImageView ivRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GuideAdapter adapter;
    private List<GuideBean> list;

    @BindView(R.id.rl_ad)
    RelativeLayout adLayout;
    /**
     * Banner reloads left after an error. Starting at 3, it allows at most three retries after the
     * first request (3→2→1→0).
     */
    private int retryAd = 3;
    private BannerAdManager bannerAdManager;
    private BannerLoadListener bannerLoadListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String ad = (String) SPUtils.getParam("adFullAd", "");
        if (APPConfig.isShowAd() && !TextUtils.isEmpty(ad)) {
            AdController.getInstance().showFullAd(this, ad);
        }

        String bannerId = (String) SPUtils.getParam("adBannerAd", "");
        if (APPConfig.isShowAd() && !TextUtils.isEmpty(bannerId)) {
            adLayout.setVisibility(View.VISIBLE);
            // The banner is requested at the full screen width in pixels.
            final int expressViewWidth = UIUtils.getScreenWidthInPx(activity);
            bannerAdManager = new BannerAdManager(GuideActivity.this, adLayout);
            // The listener calls itself again through this field on error, so the field must be
            // assigned before the first load.
            bannerLoadListener = new BannerLoadListener() {
                @Override
                public void onLoadFinish() {
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadError() {
                    // The layout is hidden on every error, even while a retry is pending.
                    // onLoadFinish shows it again if a later attempt succeeds.
                    if (retryAd > 0) {
                        bannerAdManager.loadExpressAd(bannerId, expressViewWidth, 75, bannerLoadListener);
                        retryAd--;
                    }
                    adLayout.setVisibility(View.GONE);
                }

            };
            // 请求广告
            bannerAdManager.loadExpressAd(bannerId, expressViewWidth, 75, bannerLoadListener);
        } else {
            adLayout.setVisibility(View.GONE);
        }


        list = new ArrayList<>();

        String[] titleCat = getResources().getStringArray(R.array.guide_cat_title);
        String[] answerCat = getResources().getStringArray(R.array.guide_cat_answer);

        String[] titleDog = getResources().getStringArray(R.array.guide_dog_title);
        String[] answerDog = getResources().getStringArray(R.array.guide_dog_answer);


        GuideBean item;
        // Each loop walks the title array and reads the answer array at the same index, so each
        // answer array must be at least as long as its title array.
        if (isCat) {
            title.setText("吸猫指南");
            for (int i = 0; i < titleCat.length; i++) {
                item = new GuideBean(titleCat[i], answerCat[i]);
                list.add(item);
            }
        } else {
            title.setText("遛狗指南");
            for (int i = 0; i < titleDog.length; i++) {
                item = new GuideBean(titleDog[i], answerDog[i]);
                list.add(item);
            }
        }


        adapter = new GuideAdapter(list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAdManager stays null when ads are off or no banner id was stored.
        if (bannerAdManager != null) {
            bannerAdManager.onDestroy();
        }
    }
}
