/*
 * Holds final typed references to the views of a square video grid item: cover image, play icon,
 * title and time text, and their layouts. getRoot exposes the SquareRelativeLayout at the top of
 * the tree.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.imagepicker.view.SquareImageView;
import com.privira.base.ui.imagepicker.view.SquareRelativeLayout;

public final class ItemRecyclerviewVideoBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SquareImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final SquareRelativeLayout itemLayout;

  @NonNull
  public final TextView timeText;

  /**
   * The constructor is private, so only code in this class can create a holder; it stores each
   * view as given and performs no checks or lookups.
   */
  private ItemRecyclerviewVideoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView titleText, @NonNull RelativeLayout contentLayout,
      @NonNull SquareImageView coverImage, @NonNull ImageView playIcon,
      @NonNull SquareRelativeLayout itemLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.itemLayout = itemLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
