/*
 * Binds the images_item_layout layout, whose root is a MaterialCardView holding a ConstraintLayout
 * and an ImageView. The inflate overloads create the tree and pass its root to bind. bind takes
 * the card by casting the root and then looks up the two children. It returns the binding or
 * throws a NullPointerException naming the first absent child id.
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

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class ImagesItemLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView rather than ConstraintLayout, so getRoot returns the card type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same instance as rootView, exposed as a field because the layout gives its root an id.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageViewImage;

  private ImagesItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout clContent,
      @NonNull ImageView imageViewImage) {
    this.rootView = rootView;
    this.card = card;
    this.clContent = clContent;
    this.imageViewImage = imageViewImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card itself; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.images_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById looks only at descendants of rootView, so the root card is obtained by
      // casting; a root that is not a MaterialCardView throws ClassCastException before any child
      // is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Checked after cl_content, so if both children are absent the message names cl_content.
      id = R.id.imageView_Image;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      return new ImagesItemLayoutBinding((MaterialCardView) rootView, card, clContent,
          imageViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
