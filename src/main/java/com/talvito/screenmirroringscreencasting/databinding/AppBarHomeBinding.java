/*
 * Wraps the app_bar_home layout so callers get typed references to its views instead of looking
 * them up by id. inflate builds the view tree and hands its root to bind, which checks each
 * required child and either returns a binding holding them all or throws, naming the first one it
 * could not find. The content_home child is itself wrapped by ContentHomeBinding.bind, so the
 * nested binding is built during this bind. Every field is final and set once in the private
 * constructor.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class AppBarHomeBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout: the root is exposed under both names, and getRoot returns
   * this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView castingIcon;

  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView homeScreenHeadText;

  @NonNull
  public final MaterialCardView premium;

  @NonNull
  public final Toolbar toolbar;

  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView castingIcon, @NonNull ContentHomeBinding contentHome,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatTextView homeScreenHeadText,
      @NonNull MaterialCardView premium, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.castingIcon = castingIcon;
    this.contentHome = contentHome;
    this.coordinatorLayout = coordinatorLayout;
    this.homeScreenHeadText = homeScreenHeadText;
    this.premium = premium;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching, if asked for, happens on the next lines, so parent must be non-null when
    // attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.casting_icon;
      AppCompatImageView castingIcon = ViewBindings.findChildViewById(rootView, id);
      if (castingIcon == null) {
        break missingId;
      }

      id = R.id.content_home;
      View contentHome = ViewBindings.findChildViewById(rootView, id);
      if (contentHome == null) {
        break missingId;
      }
      // Runs only after the content_home child is found; if that subtree's root is not a
      // ConstraintLayout, the cast inside ContentHomeBinding.bind throws ClassCastException.
      ContentHomeBinding binding_contentHome = ContentHomeBinding.bind(contentHome);

      // No lookup here: the root itself fills this field. A root that is not a CoordinatorLayout
      // throws ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.home_screen_head_text;
      AppCompatTextView homeScreenHeadText = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenHeadText == null) {
        break missingId;
      }

      id = R.id.premium;
      MaterialCardView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarHomeBinding((CoordinatorLayout) rootView, castingIcon, binding_contentHome,
          coordinatorLayout, homeScreenHeadText, premium, toolbar);
    }
    // Reached only by a break, so id holds the constant of the lookup that failed. For example, if
    // casting_icon is found but content_home is not, the message names content_home and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
