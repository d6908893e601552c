/*
 * Wraps the premium_plan_item layout, a card holding a checkbox, a layout container and four text
 * views, in a typed holder. inflate loads the layout with the card as its root and hands it to
 * bind. bind resolves the six children by id in a fixed order. If all six are found, bind returns
 * an instance whose public fields point at them; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class PremiumPlanItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The six public view fields are assigned only by the constructor and never reassigned, so a
   * holder keeps pointing at the views of the layout it was bound to.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView ivPurchasedFlag;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView packageName;

  @NonNull
  public final AppCompatTextView packagePrice;

  @NonNull
  public final AppCompatTextView packageTrial;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private PremiumPlanItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView ivPurchasedFlag,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView packageName,
      @NonNull AppCompatTextView packagePrice, @NonNull AppCompatTextView packageTrial) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPurchasedFlag = ivPurchasedFlag;
    this.mainLayout = mainLayout;
    this.packageName = packageName;
    this.packagePrice = packagePrice;
    this.packageTrial = packageTrial;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card root is returned on its own without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the card itself, which bind needs; the
    // parent only supplies layout params. When attachToParent is true, addView attaches the card
    // afterwards.
    View root = inflater.inflate(R.layout.premium_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPlanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records id before searching, so breaking out carries the id of the view that
    // failed. If checkbox and package_price were both missing, the error would mention only
    // checkbox, because checkbox is checked first.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivPurchasedFlag;
      AppCompatTextView ivPurchasedFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchasedFlag == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.package_name;
      AppCompatTextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_price;
      AppCompatTextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      id = R.id.package_trial;
      AppCompatTextView packageTrial = ViewBindings.findChildViewById(rootView, id);
      if (packageTrial == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a different root type fails
      // with ClassCastException.
      return new PremiumPlanItemBinding((MaterialCardView) rootView, checkbox, ivPurchasedFlag,
          mainLayout, packageName, packagePrice, packageTrial);
    }
    // The resource name is the full package:id/entry string, so a missing package_trial ends the
    // message with :id/package_trial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
