/*
 * Holds the photo viewer's ViewPagerFixed root and a photoPager field of the same type, and
 * getRoot returns the root.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.ruiyun.ui.photoviewerlibrary.ViewPagerFixed;

public final class ActivityPhotoviewerBinding implements ViewBinding {
  @NonNull
  public final ViewPagerFixed rootView;

  /**
   * Set by the constructor independently of rootView.
   */
  @NonNull
  public final ViewPagerFixed photoPager;

  private ActivityPhotoviewerBinding(@NonNull ViewPagerFixed rootView,
      @NonNull ViewPagerFixed photoPager) {
    this.rootView = rootView;
    this.photoPager = photoPager;
  }

  /**
   * Returns the stored root, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ViewPagerFixed getRoot() {
    return rootView;
  }
}
