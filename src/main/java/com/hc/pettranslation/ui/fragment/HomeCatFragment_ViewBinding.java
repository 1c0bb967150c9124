/*
 * Binds a HomeCatFragment to its layout. The constructor finds eight required views and assigns
 * each to the matching fragment field. Only the play-audio image gets a click listener, which
 * calls the fragment's no-argument onViewClicked. unbind nulls all eight fields and detaches that
 * one listener.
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

public class HomeCatFragment_ViewBinding implements Unbinder {
  private HomeCatFragment target;

  /**
   * The only view with a listener, so it is the single one unbind must detach.
   */
  private View view7f0900ca;

  @UiThread
  public HomeCatFragment_ViewBinding(final HomeCatFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or its view
    // has another type, so a mismatch between layout and fields shows up at bind time.
    target.cardRecordingText = Utils.findRequiredViewAsType(source, R.id.card_recording_text, "field 'cardRecordingText'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_audio, "field 'ivPlayAudio' and method 'onViewClicked'");
    target.ivPlayAudio = Utils.castView(view, R.id.iv_play_audio, "field 'ivPlayAudio'", AppCompatImageView.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cardRecordingAudio = Utils.findRequiredViewAsType(source, R.id.card_recording_audio, "field 'cardRecordingAudio'", CardView.class);
    target.ivRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", AppCompatImageView.class);
    target.cardRecording = Utils.findRequiredViewAsType(source, R.id.card_recording, "field 'cardRecording'", CardView.class);
    target.ivListenCat = Utils.findRequiredViewAsType(source, R.id.iv_listen_cat, "field 'ivListenCat'", AppCompatImageView.class);
    target.ivSpeckCat = Utils.findRequiredViewAsType(source, R.id.iv_speck_cat, "field 'ivSpeckCat'", AppCompatImageView.class);
    target.tvRecordingText = Utils.findRequiredViewAsType(source, R.id.tv_recording_text, "field 'tvRecordingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecordingText = null;
    target.ivPlayAudio = null;
    target.cardRecordingAudio = null;
    target.ivRecording = null;
    target.cardRecording = null;
    target.ivListenCat = null;
    target.ivSpeckCat = null;
    target.tvRecordingText = null;

    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
