/*
 * Binds the video_camera_overlay layout, which holds two clickable containers and a camera preview
 * surface, to a typed holder. inflate loads the layout and hands the root to bind. bind looks up
 * close, switch_camera and viewFinder in that order. If all three are found it returns the holder;
 * otherwise it throws naming the first absent id.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class VideoCameraOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three views are fixed at construction, so handlers wired to them stay tied to the overlay
   * this holder was bound to.
   */
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final ConstraintLayout switchCamera;

  @NonNull
  public final PreviewView viewFinder;

  private VideoCameraOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout close, @NonNull ConstraintLayout switchCamera,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.close = close;
    this.switchCamera = switchCamera;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the overlay unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the overlay's own root with params
    // suited to that parent; attaching happens separately when attachToParent is true.
    View root = inflater.inflate(R.layout.video_camera_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCameraOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so on a break it names the failing view. Order matters:
    // if switch_camera and viewFinder are both absent, switch_camera is the one reported.
    missingId: {
      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ConstraintLayout switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new VideoCameraOverlayBinding((ConstraintLayout) rootView, close, switchCamera,
          viewFinder);
    }
    // A missing viewFinder produces a message ending in :id/viewFinder, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
