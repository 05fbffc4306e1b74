/*
 * Wraps the demo_fragment_discover layout, for which the binding exposes only the root, a
 * ConstraintLayout, and no child views. bind does no lookups: it rejects a null view and otherwise
 * casts it.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DemoFragmentDiscoverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, and adds the root to parent only when attachToParent is true.
   */
  @NonNull
  public static DemoFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentDiscoverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a ConstraintLayout.
    return new DemoFragmentDiscoverBinding((ConstraintLayout) rootView);
  }
}
