/*
 * Binds the activity_splash tree, holding eleven required views under a ConstraintLayout root in
 * final fields. Both inflate overloads end in bind, which searches the tree for each id in field
 * order and stops at the first one missing with a NullPointerException naming it. Views found
 * before that point are dropped, so a caller gets either a binding with every field set or no
 * binding at all. Two fields share the ProgressBar type and two others are ConstraintLayouts, so
 * callers must pick them by field, not by type.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAllow;

  @NonNull
  public final AppCompatTextView btnGetStarted;

  @NonNull
  public final TextView description;

  /**
   * A Guideline is a View, so it is found and checked exactly like the visible widgets, and its
   * absence aborts bind the same way.
   */
  @NonNull
  public final Guideline guidline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView tvMirroring;

  /**
   * Held as a ConstraintLayout: the view found for tv_privacy_policy must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvPrivacyPolicy;

  @NonNull
  public final TextView tvScreen;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAllow, @NonNull AppCompatTextView btnGetStarted,
      @NonNull TextView description, @NonNull Guideline guidline,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout layoutButton,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressCircular,
      @NonNull TextView tvMirroring, @NonNull ConstraintLayout tvPrivacyPolicy,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnGetStarted = btnGetStarted;
    this.description = description;
    this.guidline = guidline;
    this.icon = icon;
    this.layoutButton = layoutButton;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.tvMirroring = tvMirroring;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root without adding it. addView below does the attaching only when requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnAllow is checked first, so when several views are missing, the exception names the
      // earliest one in this order.
      id = R.id.btnAllow;
      MaterialCardView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_get_started;
      AppCompatTextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Example: if guidline is missing, the three views found above are dropped and the exception
      // names R.id.guidline's resource. icon and every later view are not checked.
      id = R.id.guidline;
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_mirroring;
      TextView tvMirroring = ViewBindings.findChildViewById(rootView, id);
      if (tvMirroring == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      ConstraintLayout tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Every lookup above passed, so all eleven arguments after the root are non-null, and the
      // root cast is the last step that can fail.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnAllow, btnGetStarted,
          description, guidline, icon, layoutButton, progressBar, progressCircular, tvMirroring,
          tvPrivacyPolicy, tvScreen);
    }
    // id still holds the identifier of the failed lookup, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
