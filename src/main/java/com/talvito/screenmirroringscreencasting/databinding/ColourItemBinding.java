/*
 * Wraps the colour_item layout. bind takes the root as card, then finds a ShapeableImageView under
 * colour and an ImageView under iv_tick. inflate creates the root and funnels it into the same
 * bind, so both entry points share one validation path. That path throws a NullPointerException
 * naming whichever of the two children is found missing first.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talvito.screenmirroringscreencasting.R;

public final class ColourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ShapeableImageView colour;

  @NonNull
  public final ImageView ivTick;

  private ColourItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull ShapeableImageView colour, @NonNull ImageView ivTick) {
    this.rootView = rootView;
    this.card = card;
    this.colour = colour;
    this.ivTick = ivTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. attachToParent true adds the
    // root next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.colour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColourItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before id is assigned. That is harmless because a failed cast throws
      // ClassCastException and never reaches the id-based message below.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.colour;
      ShapeableImageView colour = ViewBindings.findChildViewById(rootView, id);
      if (colour == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      return new ColourItemBinding((ConstraintLayout) rootView, card, colour, ivTick);
    }
    // With colour present but iv_tick absent, id holds iv_tick's constant when the break lands
    // here, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
