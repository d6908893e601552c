/*
 * Binds the location_dialog layout: a CardView root, also exposed as card, holding an image view,
 * two MaterialCardViews, two text views and a ConstraintLayout. Inflating a new view and binding
 * an existing one both end in bind. bind looks up six children in a fixed order and throws naming
 * the first absent id, so a returned binding has every field set.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class LocationDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bar;

  @NonNull
  public final MaterialCardView btnAllow;

  @NonNull
  public final MaterialCardView btnCancel;

  /**
   * Same object as the private root, exposed publicly with the CardView type.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout topView;

  private LocationDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView bar,
      @NonNull MaterialCardView btnAllow, @NonNull MaterialCardView btnCancel,
      @NonNull CardView card, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.bar = bar;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.card = card;
    this.description = description;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; parent, when given, only shapes
    // its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Example: with btnCancel missing, bar and btnAllow are found, id is left at R.id.btnCancel
    // and the exception names it.
    missingId: {
      id = R.id.bar;
      AppCompatImageView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      MaterialCardView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialCardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not changed; a root that is not a CardView
      // throws ClassCastException here, before description, title and top_view are checked.
      CardView card = (CardView) rootView;

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new LocationDialogBinding((CardView) rootView, bar, btnAllow, btnCancel, card,
          description, title, topView);
    }
    // Reached only by a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
