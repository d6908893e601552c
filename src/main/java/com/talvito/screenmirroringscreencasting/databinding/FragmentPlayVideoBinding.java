/*
 * Binds the fragment_play_video layout's seven required children to typed final fields on one
 * object: a VideoView, a seek bar, four image views and a controller row. The inflate overloads
 * turn the layout into a view tree and hand its root to bind. bind looks up each id below that
 * root in a fixed order and stops at the first absent view with a NullPointerException. A returned
 * binding therefore never holds a null field, and it keeps no state beyond the view references the
 * private constructor assigns.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class FragmentPlayVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller places on screen, while the public fields below
   * are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landscapeIcon;

  @NonNull
  public final LinearLayout playvideoController;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView videoBackSeek;

  @NonNull
  public final ImageView videoForwardSeek;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final VideoView videoView;

  private FragmentPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landscapeIcon, @NonNull LinearLayout playvideoController,
      @NonNull SeekBar seekbar, @NonNull ImageView videoBackSeek,
      @NonNull ImageView videoForwardSeek, @NonNull ImageView videoPlayButton,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.landscapeIcon = landscapeIcon;
    this.playvideoController = playvideoController;
    this.seekbar = seekbar;
    this.videoBackSeek = videoBackSeek;
    this.videoForwardSeek = videoForwardSeek;
    this.videoPlayButton = videoPlayButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root itself; when attaching
    // was asked for, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // landscapeIcon is checked first, so a layout lacking every required child reports
      // landscapeIcon and nothing else.
      id = R.id.landscapeIcon;
      ImageView landscapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (landscapeIcon == null) {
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

      id = R.id.video_back_seek;
      ImageView videoBackSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoBackSeek == null) {
        break missingId;
      }

      id = R.id.video_forward_seek;
      ImageView videoForwardSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoForwardSeek == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById is generic and the result is cast to the variable's type, so a view with
      // this id that is not a VideoView throws ClassCastException here instead of taking the
      // missing-view path.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a wrongly typed root surfaces
      // as ClassCastException only when no child is missing.
      return new FragmentPlayVideoBinding((ConstraintLayout) rootView, landscapeIcon,
          playvideoController, seekbar, videoBackSeek, videoForwardSeek, videoPlayButton, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
