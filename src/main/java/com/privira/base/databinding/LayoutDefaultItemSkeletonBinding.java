/*
 * Wraps the LinearLayout root of the default item skeleton, which is the only view this holder
 * exposes.
 */
package com.privira.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDefaultItemSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The constructor is private and only stores the root.
   */
  private LayoutDefaultItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
