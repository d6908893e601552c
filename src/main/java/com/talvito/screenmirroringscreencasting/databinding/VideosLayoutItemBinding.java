package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

/**
 * Binding for videos_layout_item. The root is also exposed as card, so rootView and card are
 * always the same object.
 */
public final class VideosLayoutItemBinding implements ViewBinding {
  /**
   * The root view of this generated binding class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageViewImage;

  private VideosLayoutItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView imageViewImage) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewImage = imageViewImage;
  }

  /**
   * Get a root view associated with VideosLayoutItemBinding class.
   * @return MaterialCardView
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Create a new VideosLayoutItemBinding instance.
   * @param inflater LayoutInflater
   * @return VideosLayoutItemBinding
   */
  @NonNull
  public static VideosLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Create a new VideosLayoutItemBinding instance.
   * @param inflater LayoutInflater
   * @param parent ViewGroup
   * @param attachToParent Boolean
   * @return VideosLayoutItemBinding
   */
  @NonNull
  public static VideosLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the card itself is returned. It is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.videos_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Create a new VideosLayoutItemBinding instance.
   * @param rootView View
   * @return VideosLayoutItemBinding
   */
  @NonNull
  public static VideosLayoutItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException even when imageView_Image is present.
    MaterialCardView card = (MaterialCardView) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_Image;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      // rootView and card are passed as the same instance.
      return new VideosLayoutItemBinding((MaterialCardView) rootView, card, imageViewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
