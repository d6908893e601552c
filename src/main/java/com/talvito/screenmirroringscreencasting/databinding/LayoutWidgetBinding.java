/*
 * Binds the layout_widget layout: five ConstraintLayout children, an image view, and the root
 * itself exposed a second time as widget. Either inflate overload ends in bind, which finds the
 * children in a fixed order and stops at the first absent one by throwing with its resource name.
 * A returned binding therefore has every field set.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class LayoutWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout camera;

  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final ConstraintLayout home;

  @NonNull
  public final ConstraintLayout paint;

  @NonNull
  public final ConstraintLayout popupView;

  /**
   * Same object as the private root; bind fills it from the cast root instead of a child lookup,
   * so no id is searched for this field.
   */
  @NonNull
  public final ConstraintLayout widget;

  @NonNull
  public final ImageView widgetIcon;

  private LayoutWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout camera,
      @NonNull ConstraintLayout close, @NonNull ConstraintLayout home,
      @NonNull ConstraintLayout paint, @NonNull ConstraintLayout popupView,
      @NonNull ConstraintLayout widget, @NonNull ImageView widgetIcon) {
    this.rootView = rootView;
    this.camera = camera;
    this.close = close;
    this.home = home;
    this.paint = paint;
    this.popupView = popupView;
    this.widget = widget;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout's own root is returned; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.camera;
      ConstraintLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.home;
      ConstraintLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.paint;
      ConstraintLayout paint = ViewBindings.findChildViewById(rootView, id);
      if (paint == null) {
        break missingId;
      }

      id = R.id.popup_view;
      ConstraintLayout popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      // This cast runs before the widget_icon lookup and leaves id unchanged, so a root of another
      // type fails with ClassCastException even if widget_icon is present, while a missing
      // widget_icon is still reported under its own id.
      ConstraintLayout widget = (ConstraintLayout) rootView;

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as widget.
      return new LayoutWidgetBinding((ConstraintLayout) rootView, camera, close, home, paint,
          popupView, widget, widgetIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
