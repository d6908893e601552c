/*
 * Binds the date_header layout, whose root is itself the only view: a TextView exposed both as the
 * root and as sectionHeading. bind does no child lookups, so it can fail only on a null root or on
 * a root that is not a TextView.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvito.screenmirroringscreencasting.R;

public final class DateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionHeading;

  private DateHeaderBinding(@NonNull TextView rootView, @NonNull TextView sectionHeading) {
    this.rootView = rootView;
    this.sectionHeading = sectionHeading;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateHeaderBinding bind(@NonNull View rootView) {
    // Explicit check, because no lookup touches rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so setting text through either field changes the one view.
    TextView sectionHeading = (TextView) rootView;

    return new DateHeaderBinding((TextView) rootView, sectionHeading);
  }
}
