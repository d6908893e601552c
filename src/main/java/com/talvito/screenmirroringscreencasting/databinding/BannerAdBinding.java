/*
 * Gives typed access to the banner_ad layout: a TextView under ad_loaded, a LinearLayout under
 * bannerView, and the root ConstraintLayout, which is stored both as the root and as adView.
 * inflate produces the tree and delegates to bind. bind fails fast with a NullPointerException
 * naming the first required child it cannot find.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class BannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoaded;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final LinearLayout bannerView;

  private BannerAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLoaded,
      @NonNull ConstraintLayout adView, @NonNull LinearLayout bannerView) {
    this.rootView = rootView;
    this.adLoaded = adLoaded;
    this.adView = adView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done explicitly below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_loaded;
      TextView adLoaded = ViewBindings.findChildViewById(rootView, id);
      if (adLoaded == null) {
        break missingId;
      }

      // adView is the root itself, cast without a lookup, so it can never be the missing view
      // reported below.
      ConstraintLayout adView = (ConstraintLayout) rootView;

      id = R.id.bannerView;
      LinearLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new BannerAdBinding((ConstraintLayout) rootView, adLoaded, adView, bannerView);
    }
    // Only two lookups can fail here. ad_loaded is checked first, so if both views are absent the
    // message names ad_loaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
