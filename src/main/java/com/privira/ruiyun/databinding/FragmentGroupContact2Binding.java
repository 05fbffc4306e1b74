/*
 * Wraps a layout whose only bound view is its FrameLayout root. The private constructor stores
 * that root and getRoot returns it. The class has no static factory, so only code inside it can
 * create an instance.
 */
package com.privira.ruiyun.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentGroupContact2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private FragmentGroupContact2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
