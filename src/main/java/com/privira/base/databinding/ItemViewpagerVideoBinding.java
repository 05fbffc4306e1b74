/*
 * Holds the root RelativeLayout of a video page with its thumbnail image and play icon, both as
 * ImageView; getRoot returns the root.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemViewpagerVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * The constructor is private and does no lookups; both ImageView fields are final.
   */
  private ItemViewpagerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thumbImage, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
