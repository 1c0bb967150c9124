/*
 * Lists cat sounds and dog sounds in two RecyclerViews whose titles come from string arrays.
 * Tapping a row calls stop to clear the sound queue and all marks, plays that row's sound through
 * VoiceUtil, and marks the row. When an AudioStopEvent arrives on the EventBus, both lists lose
 * their mark. The fragment is registered on the bus from onCreate until onDestroy.
 */
package com.hc.pettranslation.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseFragment;
import com.hc.pettranslation.event.AudioStopEvent;
import com.hc.pettranslation.ui.adapter.TeaseCatAdapter;
import com.hc.pettranslation.ui.adapter.TeaseDogAdapter;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.Constant;
import com.hc.pettranslation.utils.VoiceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * 逗宠页：猫叫与狗叫列表，点击播放，播放中的一行显示暂停图标，播放结束后恢复
 */
public class TeaseFragment extends BaseFragment<EmptyViewModel> {
    @BindView(R.id.rv_tease_cat)
    RecyclerView rvTeaseCat;
    @BindView(R.id.rv_tease_dog)
    RecyclerView rvTeaseDog;
    private TeaseCatAdapter catAdapter;
    private TeaseDogAdapter dogAdapter;

    public static TeaseFragment newInstance(String param1, String param2) {
        return new TeaseFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_tease;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        catAdapter = new TeaseCatAdapter(Arrays.asList(getResources().getStringArray(R.array.tease_cat_titles)), getContext());
        dogAdapter = new TeaseDogAdapter(Arrays.asList(getResources().getStringArray(R.array.tease_dog_titles)), getContext());
        // Marking after play matters: play calls stop, which resets every mark, so marking first
        // would be undone at once.
        catAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            play(position);
            catAdapter.setSelect(position);
        });
        dogAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // Dog sounds follow the cat sounds in VoiceUtil's numbering, so each dog position is
            // offset by Constant.CAT_VOICE.
            play(Constant.CAT_VOICE + position);
            dogAdapter.setSelect(position);
        });
        rvTeaseCat.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTeaseCat.setAdapter(catAdapter);
        rvTeaseDog.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTeaseDog.setAdapter(dogAdapter);
    }

    @Override
    protected void initData() {

    }

    private void play(int index) {
        stop();
        VoiceUtil.getInstance().asyncPlaySound(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStop(AudioStopEvent event) {
        // Both lists are reset because the event does not say which list started the sound.
        catAdapter.setSelect(-1);
        dogAdapter.setSelect(-1);
    }

    /**
     * 清空播放队列并恢复所有行的播放图标
     */
    public void stop() {
        VoiceUtil.getInstance().clearSoundList();
        // The event object is not read, so null is passed to reuse the same reset.
        onAudioStop(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the register in onCreate. Without it the bus would keep delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
