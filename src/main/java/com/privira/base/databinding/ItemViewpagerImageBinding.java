/*
 * Pairs a RelativeLayout root with the PhotoView it contains, for a single image page; getRoot
 * returns the root.
 */
package com.privira.base.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class ItemViewpagerImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  /**
   * The constructor is private and stores both views unchanged; the fields are final, so the
   * pairing never changes.
   */
  private ItemViewpagerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
