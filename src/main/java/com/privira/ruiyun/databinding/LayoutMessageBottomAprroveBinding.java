/*
 * Holds final references to a bottom bar: a ConstraintLayout root, an inner ConstraintLayout
 * container and a divider typed only as a plain View. getRoot returns the outer root.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMessageBottomAprroveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  private LayoutMessageBottomAprroveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View dividerView) {
    // The three views are stored as given, without lookup or check.
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
