/*
 * Binds the fragment_directories layout: a progress bar and a RecyclerView beneath a
 * ConstraintLayout root. Callers inflate through either overload or call bind on an existing view.
 * bind looks both views up by id and throws, naming the first id not found.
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

public final class FragmentDirectoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar galleryprogressbar;

  @NonNull
  public final RecyclerView rvImageDirectories;

  private FragmentDirectoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar galleryprogressbar, @NonNull RecyclerView rvImageDirectories) {
    this.rootView = rootView;
    this.galleryprogressbar = galleryprogressbar;
    this.rvImageDirectories = rvImageDirectories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's top view. The addView below attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_directories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoriesBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with the id of the first missing one.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names galleryprogressbar.
      id = R.id.galleryprogressbar;
      ProgressBar galleryprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (galleryprogressbar == null) {
        break missingId;
      }

      id = R.id.rvImageDirectories;
      RecyclerView rvImageDirectories = ViewBindings.findChildViewById(rootView, id);
      if (rvImageDirectories == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentDirectoriesBinding((ConstraintLayout) rootView, galleryprogressbar,
          rvImageDirectories);
    }
    // Builds the error text from the failed id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
