/*
 * Holds the two cards and four image views of the fragment_cast_audio layout, together with its
 * ConstraintLayout root. The inflate overloads create the layout and pass it to bind. bind
 * resolves the six views by id in field order and stops at the first one missing, so a finished
 * instance never holds a null reference.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class FragmentCastAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlus;

  /**
   * Private; bind passes the views in the order it finds them, and this parameter order must match
   * that call.
   */
  private FragmentCastAudioBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull CardView card1, @NonNull ImageView imgMinus, @NonNull ImageView imgPause,
      @NonNull ImageView imgPlay, @NonNull ImageView imgPlus) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.imgMinus = imgMinus;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgPlus = imgPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards if asked, so bind gets the layout root,
    // not the container. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_cast_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastAudioBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first missing one.
    int id;
    // id is rewritten before each lookup, so after a break it names exactly the view that failed,
    // and later lookups are never tried. For example, a missing imgPause leaves imgPlay and
    // imgPlus unchecked.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      // All six lookups found a view. The root is not searched for but cast, and the cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new FragmentCastAudioBinding((ConstraintLayout) rootView, card, card1, imgMinus,
          imgPause, imgPlay, imgPlus);
    }
    // The message carries the resource name of the first missing id and is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
