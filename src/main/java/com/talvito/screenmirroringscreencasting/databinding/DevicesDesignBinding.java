/*
 * Binds the devices_design layout: a LinearLayout root holding one required TextView under
 * textDeviceName. inflate creates the tree and delegates to bind. bind looks up that single child
 * and either wraps it with the root or throws a NullPointerException naming it.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class DevicesDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDeviceName;

  private DevicesDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDeviceName) {
    this.rootView = rootView;
    this.textDeviceName = textDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.devices_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textDeviceName;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      // The root cast happens only after the text view is found. A root that is not a LinearLayout
      // then throws ClassCastException.
      return new DevicesDesignBinding((LinearLayout) rootView, textDeviceName);
    }
    // There is only one lookup, so id can only be textDeviceName when this line runs, and every
    // failure message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
