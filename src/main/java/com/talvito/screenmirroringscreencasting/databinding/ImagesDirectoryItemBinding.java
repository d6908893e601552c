/*
 * Wraps one row of the images_directory_item layout: an arrow and a folder image, a card, a title,
 * and the row root exposed twice. The inflate overloads create the tree and pass its root to bind.
 * bind looks up three children, takes the root by casting, and looks up the title. It either
 * builds the binding or throws a NullPointerException naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class ImagesDirectoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final MaterialCardView btnMirror;

  @NonNull
  public final AppCompatImageView ivFolder;

  /**
   * Same object as rootView; the layout gives its root an id, so the binding exposes it under that
   * name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  private ImagesDirectoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull MaterialCardView btnMirror,
      @NonNull AppCompatImageView ivFolder, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnMirror = btnMirror;
    this.ivFolder = ivFolder;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the row root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.images_directory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesDirectoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is arrow, btnMirror, iv_folder, title, so a row missing both arrow and title
      // reports arrow.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnMirror;
      MaterialCardView btnMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMirror == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      AppCompatImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view cannot be found by
      // id and is taken by casting; this cast runs before the title lookup, so a wrongly typed
      // root throws ClassCastException even when title is absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so root and getRoot() return the
      // same instance.
      return new ImagesDirectoryItemBinding((ConstraintLayout) rootView, arrow, btnMirror, ivFolder,
          root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
