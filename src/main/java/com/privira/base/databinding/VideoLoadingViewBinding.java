/*
 * Holds the ConstraintLayout root of a video loading view with its ProgressBar and loading image.
 * getRoot returns the root.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView loadingImage;

  /**
   * The constructor is private and keeps all three views in final fields, so the references never
   * change after creation.
   */
  private VideoLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
