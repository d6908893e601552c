/*
 * Binds the fragment_gallery_view layout, holding two RecyclerViews, a progress bar and the root
 * ConstraintLayout. bind resolves three descendants by id and stops on the first one absent. It
 * also exposes the root a second time as the public field root, so callers can reach it through
 * that field or through getRoot.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class FragmentGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final ProgressBar galleryprogressbar;

  /**
   * Same object as rootView; bind sets it from a cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvImageDirectories;

  private FragmentGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView galleryRecyclerView, @NonNull ProgressBar galleryprogressbar,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvImageDirectories) {
    this.rootView = rootView;
    this.galleryRecyclerView = galleryRecyclerView;
    this.galleryprogressbar = galleryprogressbar;
    this.root = root;
    this.rvImageDirectories = rvImageDirectories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. Attaching is done by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryViewBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first missing one.
    int id;
    // The lookup order is galleryRecyclerView, galleryprogressbar, rvImageDirectories. The first
    // absent view ends the block, and its id is reported.
    missingId: {
      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.galleryprogressbar;
      ProgressBar galleryprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (galleryprogressbar == null) {
        break missingId;
      }

      // Taken from rootView directly, because ViewBindings.findChildViewById searches only
      // descendants. This step cannot break out, though the cast throws ClassCastException for
      // another root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvImageDirectories;
      RecyclerView rvImageDirectories = ViewBindings.findChildViewById(rootView, id);
      if (rvImageDirectories == null) {
        break missingId;
      }

      // root and the first argument are the same view, so getRoot() == root holds for every
      // instance.
      return new FragmentGalleryViewBinding((ConstraintLayout) rootView, galleryRecyclerView,
          galleryprogressbar, root, rvImageDirectories);
    }
    // Names the first missing view by resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
