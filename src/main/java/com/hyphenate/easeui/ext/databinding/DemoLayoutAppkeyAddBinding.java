/*
 * Wraps a layout that is only a RelativeLayout root with nothing else exposed, so bind just
 * rejects null and casts. inflate builds that root from its layout resource, adds it to the parent
 * on request, and wraps it.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.ext.R;

public final class DemoLayoutAppkeyAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DemoLayoutAppkeyAddBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutAppkeyAddBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, since the @NonNull annotation does not stop one from
    // arriving at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails with ClassCastException.
    return new DemoLayoutAppkeyAddBinding((RelativeLayout) rootView);
  }

  @NonNull
  public static DemoLayoutAppkeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutAppkeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_layout_appkey_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
