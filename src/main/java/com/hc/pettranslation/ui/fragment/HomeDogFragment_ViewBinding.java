/*
 * Butter Knife binding for HomeDogFragment. The constructor finds each view by id in source, casts
 * it and assigns it to the fragment field. It also routes iv_play_audio clicks to onViewClicked.
 * unbind nulls those fields, detaches the click listener, and throws if called a second time.
 */
package com.hc.pettranslation.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hc.pettranslation.R;

public class HomeDogFragment_ViewBinding implements Unbinder {
  private HomeDogFragment target;

  /**
   * Held so that unbind can clear the listener after the fragment's field has been nulled.
   */
  private View ivPlayAudioView;

  @UiThread
  public HomeDogFragment_ViewBinding(final HomeDogFragment target, View source) {
    this.target = target;

    View view;
    target.cardRecordingText = Utils.findRequiredViewAsType(source, R.id.card_recording_text, "field 'cardRecordingText'", CardView.class);
    // findRequiredView throws if the id is absent from source. The message names both the field
    // and the method bound to it.
    view = Utils.findRequiredView(source, R.id.iv_play_audio, "field 'ivPlayAudio' and method 'onViewClicked'");
    target.ivPlayAudio = Utils.castView(view, R.id.iv_play_audio, "field 'ivPlayAudio'", AppCompatImageView.class);
    ivPlayAudioView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled, so
    // rapid taps do not repeat play.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cardRecordingAudio = Utils.findRequiredViewAsType(source, R.id.card_recording_audio, "field 'cardRecordingAudio'", CardView.class);
    target.ivRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", AppCompatImageView.class);
    target.cardRecording = Utils.findRequiredViewAsType(source, R.id.card_recording, "field 'cardRecording'", CardView.class);
    target.ivListenDog = Utils.findRequiredViewAsType(source, R.id.iv_listen_dog, "field 'ivListenDog'", AppCompatImageView.class);
    target.ivSpeckDog = Utils.findRequiredViewAsType(source, R.id.iv_speck_dog, "field 'ivSpeckDog'", AppCompatImageView.class);
    target.tvRecordingText = Utils.findRequiredViewAsType(source, R.id.tv_recording_text, "field 'tvRecordingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDogFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecordingText = null;
    target.ivPlayAudio = null;
    target.cardRecordingAudio = null;
    target.ivRecording = null;
    target.cardRecording = null;
    target.ivListenDog = null;
    target.ivSpeckDog = null;
    target.tvRecordingText = null;

    ivPlayAudioView.setOnClickListener(null);
    ivPlayAudioView = null;
  }
}
