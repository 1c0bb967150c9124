/*
 * Shows a pet real-age calculator: the user picks dog or cat and a birth date, and the screen
 * turns the whole years and leftover months since then into a human-equivalent age. initView may
 * start a full-screen ad and a banner, each only when APPConfig.isShowAd() is true and an ad id is
 * stored in SPUtils. It also fills the date label with today's date and swaps the result image
 * when the pet radio changes. Picking a date stores years and months in the age and month fields
 * and writes the result at once. The OK button toggles between the date-entry panel and the result
 * panel, recomputing from those same fields.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.R;
import com.hc.pettranslation.adcontroller.AdController;
import com.hc.pettranslation.adcontroller.BannerLoadListener;
import com.hc.pettranslation.adcontroller.utils.BannerAdManager;
import com.hc.pettranslation.adcontroller.utils.UIUtils;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.ui.customerview.mypicker.DatePickerDialog;
import com.hc.pettranslation.ui.customerview.mypicker.DateUtil;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.SPUtils;

import java.util.Calendar;
import java.util.List;

@Route(path = JumpUtils.SETTING_AGE)
public class SettingAgeActivity extends BaseActivity<EmptyViewModel> {
    
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_right)
    AppCompatImageView ivRight;
    @BindView(R.id.rg_pet)
    RadioGroup rgPet;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    /**
     * Holds the most recently created picker dialog; a new one is built on every tap of the date
     * row.
     */
    private Dialog dateDialog;
    /**
     * Months past the last full year, in 0–11 after the borrow step in onDateSelected; it stays 0
     * until a date is picked, so pressing OK first gives a result of 0.
     */
    private int month = 0;
    /**
     * Whole years since the picked birth date, 0 until a date is chosen.
     */
    private int age = 0;
    @BindView(R.id.rb_dog)
    RadioButton rbDog;
    @BindView(R.id.rb_cat)
    RadioButton rbCat;
    @BindView(R.id.rl_ok)
    RelativeLayout rlOk;
    @BindView(R.id.tv_result_age)
    TextView tvResultAge;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.rl_ad)
    RelativeLayout adLayout;
    @BindView(R.id.ll_select_resule)
    RelativeLayout llSelectResule;
    @BindView(R.id.iv_age_result)
    AppCompatImageView ivAgeResult;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    @Override
    protected int layoutId() {
        return R.layout.activity_setting_age;
    }

    @Override
    protected void initViewModel() {
        title.setText("真实年龄计算");

    }
    private BannerAdManager bannerAdManager;
    private BannerLoadListener bannerLoadListener;
    /**
     * Retry budget shared by every banner failure: each onLoadError with budget left issues one
     * more load and decrements, so there are at most three extra attempts.
     */
    private int retryAd = 3;//重试加载广告的次数
    @Override
    protected void initView(Bundle savedInstanceState) {
       

        String fullid = (String) SPUtils.getParam("adFullAd", "");
        if (APPConfig.isShowAd() && !TextUtils.isEmpty(fullid)) {
            AdController.getInstance().showFullAd(this, fullid);
        }

        String bannerId = (String) SPUtils.getParam("adBannerAd", "");
        if (APPConfig.isShowAd() && !TextUtils.isEmpty(bannerId)) {
            adLayout.setVisibility(View.VISIBLE);

            // The banner is requested at the full screen width in pixels with a height of 75, both
            // for the first load and for every retry.
            int expressViewWidth = UIUtils.getScreenWidthInPx(activity);
            bannerAdManager = new BannerAdManager(this, adLayout);
            bannerLoadListener = new BannerLoadListener() {
                @Override
                public void onLoadFinish() {
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadError() {
                    // The layout is hidden right after a retry is scheduled; onLoadFinish makes it
                    // visible again if that retry succeeds.
                    if (retryAd > 0) {
                        bannerAdManager.loadExpressAd(bannerId, expressViewWidth, 75, bannerLoadListener);
                        retryAd--;
                    }
                    adLayout.setVisibility(View.GONE);
                }
            };

            bannerAdManager.loadExpressAd(bannerId, expressViewWidth, 75, bannerLoadListener);
        } else {
            adLayout.setVisibility(View.GONE);
        }

        // Calendar.MONTH is zero-based, so adding 1 gives 1–12 for display; this local month
        // shadows the field and leaves it untouched.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        tvAge.setText(year + "-" + month + "-" + day);

        // Only the image changes here; the result text is recomputed only when a date is picked or
        // OK is pressed.
        rgPet.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_cat: {
                    ivAgeResult.setImageResource(R.drawable.ic_cat_age_result);
                    break;
                }
                case R.id.rb_dog: {
                    ivAgeResult.setImageResource(R.drawable.ic_dog_age_result);
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.rl_age, R.id.rl_ok, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_age: {
                // The picker opens on today's date, and the limits set in showDateDialog stop it
                // from going past today.
                showDateDialog(DateUtil.getDateForString(DateUtil.getToday()));
                break;
            }
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.rl_ok: {
                // A visible date row means entry mode, so the screen switches to the result view
                // and computes from the stored age and month; otherwise it returns to entry mode.
                // Cat checked uses the cat table, and anything else uses the dog table.
                if (rlAge.getVisibility() == View.VISIBLE){
                    rlAge.setVisibility(View.GONE);
                    llSelectResule.setVisibility(View.VISIBLE);
                    tvOk.setText("重新计算");
                    if (rbCat.isChecked()){
                        calculationCatAge(age, month);
                    }else {
                        calculationDogAge(age, month);
                    }
                }else {
                    rlAge.setVisibility(View.VISIBLE);
                    llSelectResule.setVisibility(View.GONE);
                    tvOk.setText("确定");
                }
                break;
            }
            

        }
    }

    private void showDateDialog(List<Integer> data) {
        // Today's year, month and day are each passed to the builder's select setters reduced by
        // one.
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] date) {
                // date[1] is compared directly against the 1-based current month; the day is shown
                // in the label but plays no part in the age.
                int year = date[0];
                int month = date[1];
                int day = date[2];
                Calendar calendar = Calendar.getInstance();
                int nowyear = calendar.get(Calendar.YEAR);//当前年
                int nowmonth = calendar.get(Calendar.MONTH) + 1;//当前月

                // Borrow example: birth month 11 and current month 3 give month -8, so age drops
                // by one and month becomes 4; birth month 3 and current month 11 give 8 with no
                // borrow.
                age = nowyear - year;
                SettingAgeActivity.this.month = nowmonth - month;
                // 出生月份晚于当前月份时，借一年
                if (SettingAgeActivity.this.month < 0) {
                    age--;
                    SettingAgeActivity.this.month += 12;
                }
                tvAge.setText(year + "-" + month + "-" + day);
                if (rbCat.isChecked()){
                    calculationCatAge(age, SettingAgeActivity.this.month);
                }else {
                    calculationDogAge(age, SettingAgeActivity.this.month);
                }
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(data.get(0) - 1).setSelectMonth(data.get(1) - 1).setSelectDay(data.get(2) - 1);
        // Capping year, month and day at today keeps the picked date from lying in the future.
        builder.setMaxYear(DateUtil.getYear());
        builder.setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        builder.setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * 计算狗狗真实年龄
     */
    private void calculationDogAge(int age, int month) {
        // Under one year, months map to 0→0, 1→1, 2→3, 3→5, 4–6→9, 7→11, 8→13 and 9 or more→15;
        // age 1 maps to 18.
        if (age == 0){
            if (month == 0){
                tvResultAge.setText(String.valueOf(0));
            }else if (month == 1){
                tvResultAge.setText(String.valueOf(1));
            }else if (month == 2){
                tvResultAge.setText(String.valueOf(3));
            }else if (month == 3){
                tvResultAge.setText(String.valueOf(5));
            } else if (month > 3 && month <=6){
                tvResultAge.setText(String.valueOf(9));
            }else if (month > 6 && month < 8){
                tvResultAge.setText(String.valueOf(11));
            }else {
                if (month == 8){
                    tvResultAge.setText(String.valueOf(13));
                }else {
                    tvResultAge.setText(String.valueOf(15));
                }
            }
        }else if (age == 1){
            tvResultAge.setText(String.valueOf(18));
        }else if (age >= 2){
            // The product is truncated by the int cast: age 2 gives 24 and age 3 gives 28 (from
            // 28.5). A negative age matches no branch and leaves the text as it was.
            tvResultAge.setText(String.valueOf((int) (15+4.5*age)));
        }
    }

    /**
     * 计算猫猫真实年龄
     */
    private void calculationCatAge(int age, int month) {
        // Under one year, months map to 0→0, 1→3, 2–3→4, 4–8→10, and any other value, such as
        // 9–11, →12; age 1 maps to 15.
        if (age == 0){
            if (month == 0 ){
                tvResultAge.setText(String.valueOf(0));
            }else if (month == 1){
                tvResultAge.setText(String.valueOf(3));
            }else if(month > 1 && month <=3){
                tvResultAge.setText(String.valueOf(4));
            }else if (month > 3 && month <=8){
                tvResultAge.setText(String.valueOf(10));
            }else {
                tvResultAge.setText(String.valueOf(12));
            }
        }else if (age == 1){
            tvResultAge.setText(String.valueOf(15));
        }else if (age >= 2){
            // Age 2 gives 24 and age 3 gives 28.
            tvResultAge.setText(String.valueOf(16+4*age));
        }
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only if the banner branch ran in initView, so the null check covers
        // ads being off or no banner id being stored.
        if (bannerAdManager != null) {
            bannerAdManager.onDestroy();
        }
    }
}
