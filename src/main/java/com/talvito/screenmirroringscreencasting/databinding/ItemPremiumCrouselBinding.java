/*
 * Binds the item_premium_crousel layout: a ConstraintLayout root plus two image views and two text
 * views, found by id and held in final fields. Callers inflate a new view through either inflate
 * overload or bind an existing one. Both paths end in bind, which looks the children up in a fixed
 * order and either returns a complete binding or throws before any binding exists, so no field is
 * ever null.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class ItemPremiumCrouselBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView labelBottom;

  @NonNull
  public final AppCompatTextView labelTryPremium;

  @NonNull
  public final AppCompatImageView premiumIcon;

  private ItemPremiumCrouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView labelBottom,
      @NonNull AppCompatTextView labelTryPremium, @NonNull AppCompatImageView premiumIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelBottom = labelBottom;
    this.labelTryPremium = labelTryPremium;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumCrouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumCrouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so the returned view is the layout's
    // own root rather than parent; attaching follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_premium_crousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumCrouselBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Example: if label_try_premium is absent, icon and label_bottom are found, id is left at
    // R.id.label_try_premium and the exception names that id; premium_icon is never checked.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_bottom;
      AppCompatTextView labelBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.label_try_premium;
      AppCompatTextView labelTryPremium = ViewBindings.findChildViewById(rootView, id);
      if (labelTryPremium == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      AppCompatImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type fails here with
      // ClassCastException.
      return new ItemPremiumCrouselBinding((ConstraintLayout) rootView, icon, labelBottom,
          labelTryPremium, premiumIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
