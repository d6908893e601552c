/*
 * Binds the audios_layout_item layout to typed fields. inflate creates the tree, and bind resolves
 * the audio circle image, the file-name text and the card view, then wraps them together with the
 * root. The root ConstraintLayout doubles as the card field, so card and getRoot() return the same
 * view. A missing required child ends bind with a NullPointerException naming that child's
 * resource.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class AudiosLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioCircle;

  @NonNull
  public final TextView audioFileName;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final MaterialCardView cardAudio;

  private AudiosLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioCircle, @NonNull TextView audioFileName,
      @NonNull ConstraintLayout card, @NonNull MaterialCardView cardAudio) {
    this.rootView = rootView;
    this.audioCircle = audioCircle;
    this.audioFileName = audioFileName;
    this.card = card;
    this.cardAudio = cardAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiosLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiosLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.audios_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiosLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audioCircle;
      ImageView audioCircle = ViewBindings.findChildViewById(rootView, id);
      if (audioCircle == null) {
        break missingId;
      }

      id = R.id.audio_file_name;
      TextView audioFileName = ViewBindings.findChildViewById(rootView, id);
      if (audioFileName == null) {
        break missingId;
      }

      // The root serves as card without a lookup. A root of any other type fails the cast with
      // ClassCastException, not the missing-view exception.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.cardAudio;
      MaterialCardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      return new AudiosLayoutItemBinding((ConstraintLayout) rootView, audioCircle, audioFileName,
          card, cardAudio);
    }
    // id still holds the lookup that failed. For example, if audioCircle is found but
    // audio_file_name is absent, the message names audio_file_name and cardAudio is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
