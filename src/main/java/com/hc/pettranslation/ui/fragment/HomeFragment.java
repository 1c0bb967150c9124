/*
 * Hosts the cat and dog child fragments in one FrameLayout and switches between them with
 * hide/show, driven by the top RadioGroup. initView clears old children, adds the dog fragment
 * hidden and the cat fragment visible, and records the visible one in currentFragment. Each tab
 * change may first show a full-screen ad, then swaps visibility and resets the play icon of the
 * fragment being left. stop resets both children.
 */
package com.hc.pettranslation.ui.fragment;

import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.R;
import com.hc.pettranslation.adcontroller.AdController;
import com.hc.pettranslation.base.BaseFragment;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.SPUtils;

public class HomeFragment extends BaseFragment<EmptyViewModel> {
    @BindView(R.id.rg_top)
    RadioGroup rgTop;
    @BindView(R.id.content)
    FrameLayout content;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Created together with this fragment; the same two instances are added again each time
     * initView runs.
     */
    final HomeCatFragment catFragment = HomeCatFragment.newInstance("", "");
    final HomeDogFragment dogFragment = HomeDogFragment.newInstance("", "");

    /**
     * The child currently shown. The tab listener hides it before showing the selected one.
     */
    Fragment currentFragment = catFragment;

    private SoundPool mSoundPool;
    private SparseIntArray musicId = new SparseIntArray();
    private SparseIntArray musicIdLength = new SparseIntArray();

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewModel() {

    }

    public HomeFragment() {
    }

    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Children restored after a recreation, or kept from this fragment's previous view, are
        // removed first, so the two below are the only ones and are added once.
        for (Fragment child : fragmentManager.getFragments()) {
            fragmentManager.beginTransaction().remove(child).commitNow();
        }
        // Dog is added hidden and cat is added shown, so the cat tab is visible first. The commits
        // run later, in order.
        fragmentManager.beginTransaction().add(
                R.id.content, dogFragment, "dog"
        ).hide(dogFragment).commit();
        fragmentManager.beginTransaction().add(
                R.id.content, catFragment, "cat"
        ).commit();
        currentFragment = catFragment;
        rgTop.setOnCheckedChangeListener((group, checkedId) -> {
            // Re-read on every tab change; an empty stored id means no ad is shown.
            String adFullAd = (String) SPUtils.getParam("adFullAd", "");
            if (APPConfig.isShowAd() &&!TextUtils.isEmpty(adFullAd))
                AdController.getInstance().showFullAd(requireActivity(), adFullAd);

            switch (checkedId) {
                case R.id.rb_dog: {
                    // Hides whichever child is current, rather than naming cat, so the swap stays
                    // correct from either state.
                    fragmentManager.beginTransaction().hide(currentFragment).show(dogFragment).commit();
                    catFragment.stop();
                    currentFragment = dogFragment;
                    break;
                }
                case R.id.rb_cat: {
                    fragmentManager.beginTransaction().hide(currentFragment).show(catFragment).commit();
                    dogFragment.stop();
                    currentFragment = catFragment;
                    break;
                }
                default: {
                    break;
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }




    /**
     * Resets the play icon on both children whichever one is visible.
     */
    public void stop() {
        catFragment.stop();
        dogFragment.stop();
    }

}
