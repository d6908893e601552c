/*
 * Binds the custom_dialog_playcast layout, whose root is a CardView, to typed fields. These cover
 * a cancel area, two MaterialCardView containers with their icons and texts, a connect text and a
 * plain view. inflate creates the layout and hands the root to bind. bind looks up the nine
 * children in a fixed order, reuses the root as card, and constructs the binding only when all
 * nine are found. A missing child ends the search at once with a NullPointerException naming its
 * resource, so later children are not looked up.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class CustomDialogPlaycastBinding implements ViewBinding {
  /**
   * Same object as card. getRoot returns it as a CardView, so callers can use card-specific
   * methods without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ConstraintLayout. The generic lookup in bind is assigned to this type, so a view of
   * another type under the cancel id throws ClassCastException at that assignment.
   */
  @NonNull
  public final ConstraintLayout cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialCardView containerCast;

  @NonNull
  public final MaterialCardView containerPlay;

  @NonNull
  public final ImageView iconCast;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final TextView textCast;

  @NonNull
  public final TextView textConnect;

  @NonNull
  public final TextView textPlay;

  /**
   * A plain View: bind only requires that something exists under the view id, so any view type
   * satisfies it.
   */
  @NonNull
  public final View view;

  private CustomDialogPlaycastBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cancel, @NonNull CardView card,
      @NonNull MaterialCardView containerCast, @NonNull MaterialCardView containerPlay,
      @NonNull ImageView iconCast, @NonNull ImageView iconPlay, @NonNull TextView textCast,
      @NonNull TextView textConnect, @NonNull TextView textPlay, @NonNull View view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.containerCast = containerCast;
    this.containerPlay = containerPlay;
    this.iconCast = iconCast;
    this.iconPlay = iconPlay;
    this.textCast = textCast;
    this.textConnect = textConnect;
    this.textPlay = textPlay;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPlaycastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPlaycastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. Attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_playcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPlaycastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      ConstraintLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a CardView throws ClassCastException
      // before containerCast is searched.
      CardView card = (CardView) rootView;

      id = R.id.container_cast;
      MaterialCardView containerCast = ViewBindings.findChildViewById(rootView, id);
      if (containerCast == null) {
        break missingId;
      }

      id = R.id.container_play;
      MaterialCardView containerPlay = ViewBindings.findChildViewById(rootView, id);
      if (containerPlay == null) {
        break missingId;
      }

      id = R.id.icon_cast;
      ImageView iconCast = ViewBindings.findChildViewById(rootView, id);
      if (iconCast == null) {
        break missingId;
      }

      id = R.id.icon_play;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.textCast;
      TextView textCast = ViewBindings.findChildViewById(rootView, id);
      if (textCast == null) {
        break missingId;
      }

      id = R.id.textConnect;
      TextView textConnect = ViewBindings.findChildViewById(rootView, id);
      if (textConnect == null) {
        break missingId;
      }

      id = R.id.textPlay;
      TextView textPlay = ViewBindings.findChildViewById(rootView, id);
      if (textPlay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new CustomDialogPlaycastBinding((CardView) rootView, cancel, card, containerCast,
          containerPlay, iconCast, iconPlay, textCast, textConnect, textPlay, view);
    }
    // id holds the last constant set before the break. For example, if the containers and icons
    // are found but textCast is missing, the message names textCast, and textConnect, textPlay and
    // view stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
