/*
 * Turns press-and-hold on either of two dog images into a simulated recording session and a random
 * result. On press, the pressed image is noted in isSpeckDog and microphone permission is checked
 * or requested. When permission is held and the paid gate allows it, startRecording highlights
 * that image and shows the recording card. On release, stopRecording shows either a random line
 * from a string array (listen image) or a play card whose button passes a random number to the
 * host activity (speck image). isPressing stops a permission grant that arrives after release from
 * starting a session.
 */
package com.hc.pettranslation.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.MainActivity;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseFragment;
import com.hc.pettranslation.ui.viewmodel.EmptyViewModel;
import com.hc.pettranslation.utils.AppInfoUtils;
import com.hc.pettranslation.utils.Constant;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.SPUtils;
import com.hc.pettranslation.utils.ToastUtils;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Random;

public class HomeDogFragment extends BaseFragment<EmptyViewModel> {

    @BindView(R.id.card_recording_text)
    CardView cardRecordingText;
    @BindView(R.id.iv_play_audio)
    AppCompatImageView ivPlayAudio;
    @BindView(R.id.card_recording_audio)
    CardView cardRecordingAudio;
    @BindView(R.id.iv_recording)
    AppCompatImageView ivRecording;
    @BindView(R.id.card_recording)
    CardView cardRecording;
    @BindView(R.id.iv_listen_dog)
    AppCompatImageView ivListenDog;
    @BindView(R.id.iv_speck_dog)
    AppCompatImageView ivSpeckDog;
    @BindView(R.id.tv_recording_text)
    TextView tvRecordingText;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private boolean isPlaying;
    /**
     * Loaded once in initView. stopRecording uses its length as the Random bound, so it must hold
     * at least one entry.
     */
    private String[] dogWords;
    /**
     * Index of the line last shown on the text card.
     */
    private int randomText;
    /**
     * Value passed to activity.play on the play button. It is set only on a speck release, so it
     * is 0 until the first one.
     */
    private int randomAudio;
    private String[] permissions;
    /**
     * Which image the current press is on. It is set on ACTION_DOWN and read by both
     * startRecording and stopRecording.
     */
    private boolean isSpeckDog;
    /** True from a press until its release or cancel; a later grant starts no recording. */
    private boolean isPressing;
    /**
     * Host activity, cast in onAttach. It is used for autoPause when a session starts and for play
     * on the audio button.
     */
    private MainActivity activity;//主页面

    private String mParam1;
    private String mParam2;


    @Override
    protected int layoutId() {
        return R.layout.fragment_home_dog;
    }

    @Override
    protected void initViewModel() {

    }

    public HomeDogFragment() {
    }

    /**
     * Both strings go into the arguments bundle and are read back into mParam1 and mParam2 in
     * onCreate.
     */
    public static HomeDogFragment newInstance(String param1, String param2) {
        HomeDogFragment fragment = new HomeDogFragment();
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
        dogWords = getResources().getStringArray(R.array.show_dog_words);
        //吠叫的动画
        Glide.with(getActivity()).load(R.drawable.ic_recording_gif).into(ivRecording);
        //未播放的倾听狗狗
        Glide.with(getActivity()).load(R.drawable.ic_home_listen_dog_unsel).into(ivListenDog);
        //未播放的翻译吠叫
        Glide.with(getActivity()).load(R.drawable.ic_home_speck_dog_unsel).into(ivSpeckDog);
        //麦克风权限
        permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        isSpeckDog = false;
        // Returning true consumes the gesture, so this view also receives the ACTION_UP or
        // ACTION_CANCEL that ends the press.
        ivListenDog.setOnTouchListener((view1, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Set before getPermissions, because when permission is already held
                    // startRecording runs synchronously and reads this flag.
                    isSpeckDog = false;
                    isPressing = true;
                    getPermissions(permissions);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Runs on every release or cancel, whether or not recording actually started.
                    isPressing = false;
                    stopRecording();
                    break;
            }
            return true;
        });
        ivSpeckDog.setOnTouchListener((view1, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Same flow as the listen image, but marks the session as speck, so release
                    // shows the audio card.
                    isSpeckDog = true;
                    isPressing = true;
                    getPermissions(permissions);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isPressing = false;
                    stopRecording();
                    break;
            }
            return true;
        });

    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // Only the pressed image gets its selected drawable; the other is reset to unselected.
        if (isSpeckDog) {
            //选中狗狗的动画
            Glide.with(getActivity()).load(R.drawable.ic_home_speck_dog_sel).into(ivSpeckDog);
            Glide.with(getActivity()).load(R.drawable.ic_home_listen_dog_unsel).into(ivListenDog);
        } else {
            //未选中狗狗的动画
            Glide.with(getActivity()).load(R.drawable.ic_home_speck_dog_unsel).into(ivSpeckDog);
            Glide.with(getActivity()).load(R.drawable.ic_home_listen_dog_sel).into(ivListenDog);
        }
        //开始动画
        activity.autoPause();
        cardRecording.setVisibility(View.VISIBLE);
        cardRecordingAudio.setVisibility(View.GONE);
        cardRecordingText.setVisibility(View.GONE);

    }

    /**
     * 停止录音
     */
    private void stopRecording() {
        // All three cards are hidden first, so exactly one result card is visible afterwards
        // whichever branch runs.
        Random random = new Random();
        cardRecording.setVisibility(View.GONE);
        cardRecordingAudio.setVisibility(View.GONE);
        cardRecordingText.setVisibility(View.GONE);
        if (isSpeckDog) {
            //控制显示的模块
            cardRecordingAudio.setVisibility(View.VISIBLE);
            // nextInt(40) yields 0 to 39, so randomAudio falls in CAT_VOICE to CAT_VOICE + 39. For
            // example, a draw of 5 gives CAT_VOICE + 5.
            randomAudio = random.nextInt(40) + Constant.CAT_VOICE;
        } else {
            //控制显示的模块
            cardRecordingText.setVisibility(View.VISIBLE);
            // With 10 entries the index is 0 to 9. An empty array makes nextInt throw
            // IllegalArgumentException.
            randomText = random.nextInt(dogWords.length);
            tvRecordingText.setText(dogWords[randomText]);
        }
        //停止动画
        stop();
        Glide.with(getActivity()).load(R.drawable.ic_home_listen_dog_unsel).into(ivListenDog);
        Glide.with(getActivity()).load(R.drawable.ic_home_speck_dog_unsel).into(ivSpeckDog);
    }

    /**
     * 播放音频
     */
    @OnClick(R.id.iv_play_audio)
    public void onViewClicked() {
        // Swaps to the pause icon; only stop() sets the play icon back.
        activity.play(randomAudio);
        ivPlayAudio.setImageResource(R.drawable.ic_home_audio_pause);
    }

    /**
     * 停止动画
     */
    public void stop() {
        // Only resets the play icon. HomeFragment calls it when switching tabs.
        ivPlayAudio.setImageResource(R.drawable.ic_home_audio_play);
    }

    /**
     * 设置权限
     */
    @SuppressLint("CheckResult")
    private void getPermissions(String... permission) {
        // Three outcomes: start at once when every permission is held, request it, or show the
        // explanation dialog.
        RxPermissions rxPermissions = new RxPermissions(this);
        boolean lacksPermission = false;
        // The first missing permission sets the flag and ends the loop.
        for (String p : permission) {
            if (!rxPermissions.isGranted(p)) {
                lacksPermission = true;
                break;
            }
        }
        String channel = AppInfoUtils.metadata("UMENG_CHANNEL");
        if (lacksPermission) {
            boolean isDenialPermission = (boolean) SPUtils.getParam("isDenialPermission", false);
            // The stored denial flag routes these two channels to the dialog instead of the system
            // request.
            if (isDenialPermission && (channel.contains("xiaomi") || channel.contains("yingyongbao"))) {
                showRequestDialog();
            } else
                rxPermissions.request(permission)
                        .subscribe(granted -> {
                            if (granted) {
                                // The request completes asynchronously. If the finger was already
                                // lifted, isPressing is false and nothing starts; stopRecording
                                // already ran on release.
                                if (APPConfig.isToll() && !APPConfig.isVip()) {
                                    JumpUtils.goPay();
                                } else if (isPressing) {
                                    startRecording();
                                }
                            } else {
                                // The denial is remembered, so the next press on the matching
                                // channels goes through showRequestDialog.
                                SPUtils.setParam("isDenialPermission", true);
                                ToastUtils.showToast("请开启录音权限");
                            }
                        });
        } else {
            // This reduces to !isToll || isVip. For example, toll true and VIP false goes to
            // payment; toll false starts regardless of VIP.
            if ((APPConfig.isToll() && APPConfig.isVip()) || !APPConfig.isToll()) {
                startRecording();
            } else {
                JumpUtils.goPay();
            }
        }
    }

    private void showRequestDialog() {
        // Sets a static style on the dialog library before every show.
        DialogSettings.style = 2;
        SelectDialog.show(requireContext(), "温馨提示", "使用此功能需要开启录音权限，请授权后使用", "去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Requests the permission and handles the result the same way as the direct
                // request in getPermissions.
                new RxPermissions(requireActivity()).request(permissions).
                        subscribe(granted -> {
                            if (granted) {
                                if (APPConfig.isToll() && !APPConfig.isVip()) {
                                    JumpUtils.goPay();
                                } else if (isPressing) {
                                    startRecording();
                                }
                            } else {
                                SPUtils.setParam("isDenialPermission", true);
                                ToastUtils.showToast("请开启录音权限");
                            }
                        });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setCanCancel(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be a MainActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getActivity();
    }

}
