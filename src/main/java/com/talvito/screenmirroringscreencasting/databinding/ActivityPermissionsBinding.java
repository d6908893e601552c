/*
 * Binds the activity_permissions tree by finding six required views under a ConstraintLayout root
 * and exposing them as final typed fields. The inflate overloads create the tree from
 * R.layout.activity_permissions and delegate to bind. bind checks the ids in declaration order and
 * throws a NullPointerException naming the first one absent. No view here is optional, so a
 * successful bind leaves every public field non-null.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final MaterialCardView btnAllow;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final TextView homeScreenHeadText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView rvPermissions;

  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull MaterialCardView btnAllow,
      @NonNull AppCompatTextView description, @NonNull TextView homeScreenHeadText,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView rvPermissions) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAllow = btnAllow;
    this.description = description;
    this.homeScreenHeadText = homeScreenHeadText;
    this.icon = icon;
    this.rvPermissions = rvPermissions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, and attaching is done by hand below. With
    // attachToRoot true, inflate would return the parent, and bind would then be handed the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if app_bar_layout is found but btnAllow is not, the block is left with id equal to
    // R.id.btnAllow. The appBarLayout already found is discarded, and no later id is checked.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAllow;
      MaterialCardView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.home_screen_head_text;
      TextView homeScreenHeadText = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeadText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rv_permissions;
      RecyclerView rvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissions == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; otherwise
      // ClassCastException is thrown after every lookup has already passed.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, appBarLayout, btnAllow,
          description, homeScreenHeadText, icon, rvPermissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
