/*
 * Wraps a RelativeLayout root, its only view; bind checks for null and casts the given view before
 * building the holder.
 */
package com.privira.base.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private SearchViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the parameter name even when the @NonNull annotation is
    // not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a RelativeLayout.
    return new SearchViewBinding((RelativeLayout) rootView);
  }
}
