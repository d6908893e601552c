/*
 * Gives typed access to the views in the permissions_item_layout resource. inflate loads the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up the four
 * child views by id and either wraps them in a holder or throws, naming the first id it could not
 * find. Callers then read the public fields and getRoot.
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

public final class PermissionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These four references are set once, in the private constructor, and bind only reaches that
   * constructor after every lookup has returned a view, so none is null on a built instance.
   */
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final AppCompatImageView permissionIcon;

  @NonNull
  public final AppCompatTextView title;

  private PermissionsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull ConstraintLayout imageContainer,
      @NonNull AppCompatImageView permissionIcon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageContainer = imageContainer;
    this.permissionIcon = permissionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root rather than the parent; attaching is done by
    // hand just below when requested.
    View root = inflater.inflate(R.layout.permissions_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is stored before each lookup, so a break leaves it holding the id of the view that
    // failed. Lookup order decides which view is reported: with both image_container and title
    // absent, only image_container is named.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      AppCompatImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PermissionsItemLayoutBinding((ConstraintLayout) rootView, description,
          imageContainer, permissionIcon, title);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
