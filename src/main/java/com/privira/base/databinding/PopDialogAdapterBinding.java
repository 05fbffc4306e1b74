/*
 * Pairs a FrameLayout root with the single TextView label it contains; getRoot returns the root.
 */
package com.privira.base.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopDialogAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * The constructor is private and stores both views without checks.
   */
  private PopDialogAdapterBinding(@NonNull FrameLayout rootView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
