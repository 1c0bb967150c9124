/*
 * Runs a press-and-hold screen with two cat buttons. Holding either button checks the record-audio
 * permission; if it is granted and the user isn't sent to payment, a recording animation shows.
 * Releasing the listen-cat button shows a random phrase from a string array. Releasing the
 * speak-cat button picks a random audio index, which the play button later hands to the host
 * MainActivity. The touch handlers, permission callbacks and result cards share isSpeckCat,
 * isPressing and the two random indices, and onAttach supplies the activity used by startRecording
 * and the play button.
 */
package com.hc.pettranslation.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class HomeCatFragment extends BaseFragment<EmptyViewModel> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * mParam1 and mParam2 hold the strings newInstance put in the arguments; both stay null when
     * the fragment is created without arguments.
     */
    private String mParam1;
    private String mParam2;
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
    @BindView(R.id.iv_listen_cat)
    AppCompatImageView ivListenCat;
    @BindView(R.id.iv_speck_cat)
    AppCompatImageView ivSpeckCat;
    @BindView(R.id.tv_recording_text)
    TextView tvRecordingText;
    private MainActivity activity;
    /**
     * Loaded in initView; stopRecording indexes it with nextInt(length), which throws if the array
     * is empty.
     */
    private String[] catWords;
    /**
     * True when the speak-cat button began the current press. startRecording uses it to pick the
     * highlighted image, and stopRecording uses it to pick the result card.
     */
    private boolean isSpeckCat;
    /**
     * Chosen on a speak-cat release and passed to activity.play by the play button; it stays 0
     * until the first such release.
     */
    private int randomAudio;
    private int randomText;
    /**
     * Holds only RECORD_AUDIO; set in initView and reused by the request in showRequestDialog.
     */
    private String[] permissions;
    /** True from a press until its release or cancel; a later grant starts no recording. */
    private boolean isPressing;


    /**
     * Stores both strings in the argument bundle, which onCreate reads back into mParam1 and
     * mParam2.
     */
    public static HomeCatFragment newInstance(String param1, String param2) {
        HomeCatFragment fragment = new HomeCatFragment();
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
    protected void initView(View view, Bundle savedInstanceState) {
        catWords = getResources().getStringArray(R.array.show_cat_words);
        Glide.with(getActivity()).load(R.drawable.ic_recording_gif).into(ivRecording);
        Glide.with(getActivity()).load(R.drawable.ic_home_listen_cat_unsel).into(ivListenCat);
        Glide.with(getActivity()).load(R.drawable.ic_home_speck_cat_unsel).into(ivSpeckCat);
        permissions = new String[]{
                Manifest.permission.RECORD_AUDIO};
        isSpeckCat = false;


        // Returning true consumes the gesture, so this listener also gets the matching UP or
        // CANCEL. DOWN sets the mode and isPressing before getPermissions, whose synchronous path
        // may call startRecording at once.
        ivListenCat.setOnTouchListener(((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:{
                    isSpeckCat = false;
                    isPressing = true;
                    getPermissions(permissions);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:{
                    // A cancel, as when the permission prompt takes the gesture, ends it as a
                    // release does.
                    isPressing = false;
                    stopRecording();
                    break;
                }
            }
            return true;
        }));

        // Same handling as the listen-cat button, except isSpeckCat is true, so the release yields
        // an audio result instead of text.
        ivSpeckCat.setOnTouchListener(((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:{
                    isSpeckCat = true;
                    isPressing = true;
                    getPermissions(permissions);
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:{
                    isPressing = false;
                    stopRecording();
                    break;
                }
            }
            return true;
        }));

    }


    /**
     * Highlights the pressed button and dims the other one. It then shows the recording card,
     * hides both result cards and has the host activity pause through autoPause.
     */
    private void startRecording() {
        //点击录音

        if(isSpeckCat){
            Glide.with(getActivity()).load(R.drawable.ic_home_speck_cat_sel).into(ivSpeckCat);
            Glide.with(getActivity()).load(R.drawable.ic_home_listen_cat_unsel).into(ivListenCat);
        }else {
            Glide.with(getActivity()).load(R.drawable.ic_home_speck_cat_unsel).into(ivSpeckCat);
            Glide.with(getActivity()).load(R.drawable.ic_home_listen_cat_sel).into(ivListenCat);
        }
        cardRecording.setVisibility(View.VISIBLE);
        cardRecordingAudio.setVisibility(View.GONE);
        cardRecordingText.setVisibility(View.GONE);
        activity.autoPause();
    }

    /**
     * Runs on every release or cancel, whether or not startRecording ran for this press. It hides
     * all three cards, shows one result card, resets the play icon through stop and restores both
     * unselected images.
     */
    private void stopRecording() {
        Random random = new Random();
        //结束录音

        cardRecording.setVisibility(View.GONE);
        cardRecordingAudio.setVisibility(View.GONE);
        cardRecordingText.setVisibility(View.GONE);
        if (isSpeckCat){
            cardRecordingAudio.setVisibility(View.VISIBLE);
            // Bound CAT_VOICE (59) gives an audio index from 0 to 58, handed later to activity.play.
            randomAudio = random.nextInt(Constant.CAT_VOICE);
        }else {
            cardRecordingText.setVisibility(View.VISIBLE);
            randomText = random.nextInt(catWords.length);
            tvRecordingText.setText(catWords[randomText]);
        }
        stop();
        Glide.with(getActivity()).load(R.drawable.ic_home_listen_cat_unsel).into(ivListenCat);
        Glide.with(getActivity()).load(R.drawable.ic_home_speck_cat_unsel).into(ivSpeckCat);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_cat;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity isn't a MainActivity.
        activity = (MainActivity) getActivity();
    }


    /**
     * Plays the index from the last speak-cat release and switches the icon to pause; stop
     * switches it back to play.
     */
    @OnClick(R.id.iv_play_audio)
    public void onViewClicked() {
        activity.play(randomAudio);
        ivPlayAudio.setImageResource(R.drawable.ic_home_audio_pause);
    }

    public void stop() {
        ivPlayAudio.setImageResource(R.drawable.ic_home_audio_play);
    }



    /**
     * When every permission is already held, the outcome is decided right away inside ACTION_DOWN,
     * while isPressing is still true, so that path doesn't check it. Otherwise the explanation
     * dialog or a system request runs, and its callback can arrive after the finger has lifted.
     */
    private void getPermissions(String ... permissions) {

        RxPermissions rxPermission = new RxPermissions(this);
        boolean lacksPermission = false;
        for (String permission : permissions) {
            if (!rxPermission.isGranted(permission)) {
                lacksPermission = true;
                break;
            }
        }

        String channel = AppInfoUtils.metadata("UMENG_CHANNEL");

        // On every grant path, a toll build for a non-VIP user opens the pay page instead of
        // recording.
        if (!lacksPermission) {
            if (APPConfig.isToll() && !APPConfig.isVip()) {
                JumpUtils.goPay();
            } else {
                startRecording();
            }
        } else {

            boolean isDenialPermission = (boolean) SPUtils.getParam("isDenialPermission", false);
            // After an earlier denial on these two channels, an explanation dialog is shown before
            // asking again; elsewhere the system request runs directly. channel is assumed
            // non-null here.
            if (isDenialPermission && (channel.contains("xiaomi") || channel.contains("yingyongbao"))) {
                showRequestDialog();
            } else {
                // request emits a single boolean, true only when every requested permission was
                // granted.
                rxPermission.request(permissions).subscribe(aBoolean -> {
                    if (aBoolean) {

                        if (APPConfig.isToll() && !APPConfig.isVip()) {
                            JumpUtils.goPay();
                        } else if (isPressing) {
                            startRecording();
                        }
                    } else {
                        // The saved flag persists, so later presses on the two listed channels go
                        // through showRequestDialog.
                        SPUtils.setParam("isDenialPermission", true);
                        ToastUtils.showToast("请开启录音权限");
                    }
                });
            }
        }
    }

    /**
     * Shows an explanation with a confirm and a cancel button. Confirm runs the same request and
     * result handling as getPermissions; cancel does nothing.
     */
    private void showRequestDialog() {
        DialogSettings.style = 2;


        SelectDialog.show(requireContext(), "温馨提示", "使用此功能需要开启录音权限，请授权后使用", "去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RxPermissions rxPermission = new RxPermissions(requireActivity());
                rxPermission.request(permissions).subscribe(aBoolean -> {
                    if (aBoolean) {
                        if (APPConfig.isToll() && !APPConfig.isVip()) {
                            JumpUtils.goPay();
                        } else if (isPressing) {
                            startRecording();
                        }
                    }else {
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

}
