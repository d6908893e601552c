/*
 * Resolves the ten child views of the canvas_overlay layout and keeps them in final fields beside
 * the root ConstraintLayout: image views, two cards, a FrameLayout, a TextView, a RecyclerView and
 * a seek bar. inflate builds the layout and passes its root to bind. bind searches for each child
 * in a fixed order and either builds the binding in one constructor call or throws a
 * NullPointerException naming the first id it could not resolve. Nothing here configures the
 * views; callers use the fields after binding.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class CanvasOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. No child field aliases the root here; every other field comes from its
   * own lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView canvasSettings;

  @NonNull
  public final MaterialCardView cardSettings;

  @NonNull
  public final ImageView done;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView pallet;

  /**
   * Held as a plain RecyclerView. bind sets no adapter or layout manager, so the caller has to
   * supply them before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvColours;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final ImageView undo;

  private CanvasOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull CardView canvasSettings, @NonNull MaterialCardView cardSettings,
      @NonNull ImageView done, @NonNull FrameLayout frameLayout, @NonNull TextView label,
      @NonNull ImageView pallet, @NonNull RecyclerView rvColours,
      @NonNull AppCompatSeekBar seekbar, @NonNull ImageView undo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.canvasSettings = canvasSettings;
    this.cardSettings = cardSettings;
    this.done = done;
    this.frameLayout = frameLayout;
    this.label = label;
    this.pallet = pallet;
    this.rvColours = rvColours;
    this.seekbar = seekbar;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanvasOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanvasOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. attachToParent true then adds the root
    // explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.canvas_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanvasOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.canvas_settings;
      CardView canvasSettings = ViewBindings.findChildViewById(rootView, id);
      if (canvasSettings == null) {
        break missingId;
      }

      id = R.id.card_settings;
      MaterialCardView cardSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pallet;
      ImageView pallet = ViewBindings.findChildViewById(rootView, id);
      if (pallet == null) {
        break missingId;
      }

      id = R.id.rvColours;
      RecyclerView rvColours = ViewBindings.findChildViewById(rootView, id);
      if (rvColours == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast here throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new CanvasOverlayBinding((ConstraintLayout) rootView, cancel, canvasSettings,
          cardSettings, done, frameLayout, label, pallet, rvColours, seekbar, undo);
    }
    // Lookups run in declaration order, cancel first and undo last. So if both canvas_settings and
    // seekbar are absent, the message names canvas_settings and the remaining ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
