/*
 * Binds the list_of_casting_devices_dialog layout: a RelativeLayout root with a RecyclerView, four
 * text views and a plain View, each found by id. Calls go from inflate to bind, or straight to
 * bind for an existing view. bind looks the six children up in a fixed order and throws on the
 * first absent one, so a returned binding holds no null field.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvito.screenmirroringscreencasting.R;

public final class ListOfCastingDevicesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDevices;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConnect;

  @NonNull
  public final TextView textDeviceNotFound;

  @NonNull
  public final TextView textRefresh;

  /**
   * Typed only as View, so any widget class carrying the view id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ListOfCastingDevicesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewDevices, @NonNull TextView textCancel,
      @NonNull TextView textConnect, @NonNull TextView textDeviceNotFound,
      @NonNull TextView textRefresh, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerViewDevices = recyclerViewDevices;
    this.textCancel = textCancel;
    this.textConnect = textConnect;
    this.textDeviceNotFound = textDeviceNotFound;
    this.textRefresh = textRefresh;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfCastingDevicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfCastingDevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater can build layout params for it while attaching is left
    // to the lines below; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.list_of_casting_devices_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfCastingDevicesDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Example: when textConnect is absent, recyclerViewDevices and textCancel are found first, id
    // ends at R.id.textConnect, the block is left, and textDeviceNotFound, textRefresh and view
    // are never searched.
    missingId: {
      id = R.id.recyclerViewDevices;
      RecyclerView recyclerViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevices == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConnect;
      TextView textConnect = ViewBindings.findChildViewById(rootView, id);
      if (textConnect == null) {
        break missingId;
      }

      id = R.id.textDeviceNotFound;
      TextView textDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.textRefresh;
      TextView textRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textRefresh == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all six
      // children were found.
      return new ListOfCastingDevicesDialogBinding((RelativeLayout) rootView, recyclerViewDevices,
          textCancel, textConnect, textDeviceNotFound, textRefresh, view);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which becomes the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
