/*
 * Binds the toolbar layout, a LinearLayout root holding one menu button image, to a typed holder.
 * inflate loads the layout and passes the root to bind. bind finds the button by id and either
 * builds the holder or throws with the missing id's resource name.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toolbarmenubutton;

  /**
   * Reached only from bind, after the button lookup has succeeded.
   */
  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView toolbarmenubutton) {
    this.rootView = rootView;
    this.toolbarmenubutton = toolbarmenubutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; false keeps the returned view as the layout root
    // instead of the parent, and addView below attaches it only on request.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a break can only mean toolbarmenubutton was not found beneath the
    // root.
    missingId: {
      id = R.id.toolbarmenubutton;
      ImageView toolbarmenubutton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmenubutton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ToolbarBinding((LinearLayout) rootView, toolbarmenubutton);
    }
    // The message carries the full resource name, ending in :id/toolbarmenubutton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
