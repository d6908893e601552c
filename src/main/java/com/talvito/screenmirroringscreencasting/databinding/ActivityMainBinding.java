/*
 * Wraps an inflated activity_main tree so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the tree and hand it to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first one absent. Two fields hold nested bindings built from the views found under app_bar_home
 * and in_banner_ad, not the views themselves. The private constructor sets every field once, so an
 * instance reflects only the tree it was bound to.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.talvito.screenmirroringscreencasting.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the given view to ConstraintLayout, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarHomeBinding appBarHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BannerAdBinding inBannerAd;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout parentLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarHomeBinding appBarHome,
      @NonNull DrawerLayout drawerLayout, @NonNull BannerAdBinding inBannerAd,
      @NonNull NavigationView navView, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.appBarHome = appBarHome;
    this.drawerLayout = drawerLayout;
    this.inBannerAd = inBannerAd;
    this.navView = navView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when asked. Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_home;
      View appBarHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarHome == null) {
        break missingId;
      }
      // The found view is handed to AppBarHomeBinding.bind, and only the returned binding is kept
      // in the field.
      AppBarHomeBinding binding_appBarHome = AppBarHomeBinding.bind(appBarHome);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.in_banner_ad;
      View inBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (inBannerAd == null) {
        break missingId;
      }
      BannerAdBinding binding_inBannerAd = BannerAdBinding.bind(inBannerAd);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_appBarHome, drawerLayout,
          binding_inBannerAd, navView, parentLayout);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
