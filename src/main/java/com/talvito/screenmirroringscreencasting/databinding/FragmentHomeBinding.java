/*
 * Binds the fragment_home layout, whose root is a ScrollView rather than a ConstraintLayout. The
 * inflate overloads create the layout and pass its root to bind. bind finds twelve descendants by
 * id: two cards, three ConstraintLayout sections, two image views and five text views. It stops at
 * the first absent one with a NullPointerException naming it. The root is stored twice, privately
 * for getRoot and publicly as scrollView, so both refer to the same object.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView btnMirror;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout homeAudio;

  @NonNull
  public final ConstraintLayout homeImage;

  @NonNull
  public final ConstraintLayout homeVideo;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivMirror;

  /**
   * Refers to the same ScrollView as rootView; bind fills it by casting, not by id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAudios;

  @NonNull
  public final AppCompatTextView tvImages;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvScreenMirroring;

  @NonNull
  public final AppCompatTextView tvVideos;

  /**
   * Takes fourteen views in the order bind passes them: the root, the seven views found before the
   * cast, the scrollView alias as the ninth argument, then the five text views.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView btnMirror,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout homeAudio,
      @NonNull ConstraintLayout homeImage, @NonNull ConstraintLayout homeVideo,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView ivMirror,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvAudios,
      @NonNull AppCompatTextView tvImages, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvScreenMirroring, @NonNull AppCompatTextView tvVideos) {
    this.rootView = rootView;
    this.btnMirror = btnMirror;
    this.card = card;
    this.homeAudio = homeAudio;
    this.homeImage = homeImage;
    this.homeVideo = homeVideo;
    this.icon = icon;
    this.ivMirror = ivMirror;
    this.scrollView = scrollView;
    this.tvAudios = tvAudios;
    this.tvImages = tvImages;
    this.tvLabel = tvLabel;
    this.tvScreenMirroring = tvScreenMirroring;
    this.tvVideos = tvVideos;
  }

  /**
   * Narrows the return type to ScrollView, which the View return type of ViewBinding allows, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always sees the ScrollView root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first missing one.
    int id;
    // Each id assignment precedes its lookup, so after a break id names the failed view. For
    // example, with tv_label absent, the nine lookups before it succeed, the error names tv_label,
    // and tv_screen_mirroring and tv_videos are never tried.
    missingId: {
      id = R.id.btnMirror;
      MaterialCardView btnMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.home_audio;
      ConstraintLayout homeAudio = ViewBindings.findChildViewById(rootView, id);
      if (homeAudio == null) {
        break missingId;
      }

      id = R.id.home_image;
      ConstraintLayout homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_video;
      ConstraintLayout homeVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeVideo == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      AppCompatImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, since findChildViewById searches only
      // descendants. The cast throws ClassCastException before any later lookup if the root is not
      // a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_audios;
      AppCompatTextView tvAudios = ViewBindings.findChildViewById(rootView, id);
      if (tvAudios == null) {
        break missingId;
      }

      id = R.id.tv_images;
      AppCompatTextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_screen_mirroring;
      AppCompatTextView tvScreenMirroring = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenMirroring == null) {
        break missingId;
      }

      id = R.id.tv_videos;
      AppCompatTextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root appears twice in the arguments, as
      // rootView and as scrollView.
      return new FragmentHomeBinding((ScrollView) rootView, btnMirror, card, homeAudio, homeImage,
          homeVideo, icon, ivMirror, scrollView, tvAudios, tvImages, tvLabel, tvScreenMirroring,
          tvVideos);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
