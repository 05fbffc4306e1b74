/*
 * Holds typed references for a banner item layout: a RelativeLayout root and a PinchImageView.
 * Both are final, set once by the private constructor, and getRoot returns the RelativeLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.imagepicker.view.PinchImageView;

public final class BannerItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PinchImageView pinchImage;

  private BannerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PinchImageView pinchImage) {
    this.rootView = rootView;
    this.pinchImage = pinchImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
