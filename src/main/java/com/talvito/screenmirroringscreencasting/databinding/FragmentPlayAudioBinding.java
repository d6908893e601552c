/*
 * Holds typed references to the views of the fragment_play_audio layout: the two seek image views,
 * the play button, the controller row and the seek bar, so callers do not repeat id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. The
 * instance keeps nothing but these references, which the private constructor sets once.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class FragmentPlayAudioBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBackSeek;

  @NonNull
  public final ImageView audioForwardSeek;

  @NonNull
  public final ImageView audioPlayButton;

  @NonNull
  public final LinearLayout playvideoController;

  @NonNull
  public final SeekBar seekbar;

  private FragmentPlayAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioBackSeek, @NonNull ImageView audioForwardSeek,
      @NonNull ImageView audioPlayButton, @NonNull LinearLayout playvideoController,
      @NonNull SeekBar seekbar) {
    this.rootView = rootView;
    this.audioBackSeek = audioBackSeek;
    this.audioForwardSeek = audioForwardSeek;
    this.audioPlayButton = audioPlayButton;
    this.playvideoController = playvideoController;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no LayoutParams; use the
    // three-argument overload when the view is going into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies LayoutParams; attaching
    // separately means bind gets the inflated root rather than the parent. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both audio_play_button and seekbar are absent, the
      // break happens at the third lookup and only audio_play_button is reported.
      id = R.id.audio_back_seek;
      ImageView audioBackSeek = ViewBindings.findChildViewById(rootView, id);
      if (audioBackSeek == null) {
        break missingId;
      }

      id = R.id.audio_forward_seek;
      ImageView audioForwardSeek = ViewBindings.findChildViewById(rootView, id);
      if (audioForwardSeek == null) {
        break missingId;
      }

      id = R.id.audio_play_button;
      ImageView audioPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayButton == null) {
        break missingId;
      }

      id = R.id.playvideo_controller;
      LinearLayout playvideoController = ViewBindings.findChildViewById(rootView, id);
      if (playvideoController == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      return new FragmentPlayAudioBinding((ConstraintLayout) rootView, audioBackSeek,
          audioForwardSeek, audioPlayButton, playvideoController, seekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
