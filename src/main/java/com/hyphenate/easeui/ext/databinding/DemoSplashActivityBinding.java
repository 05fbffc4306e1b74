/*
 * Wraps an inflated demo_splash_activity layout with a FrameLayout root and exposes two ImageViews
 * from it. inflate creates the views and delegates to bind. bind either returns a binding with
 * both images set or throws on the first missing id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoSplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSplash;

  private DemoSplashActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivProduct,
      @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means no LayoutParams are made for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding to it happens in the next step.
    View root = inflater.inflate(R.layout.demo_splash_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoSplashActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks iv_product before iv_splash, so if both are missing the error names iv_product.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new DemoSplashActivityBinding((FrameLayout) rootView, ivProduct, ivSplash);
    }
    // Reports the missing view by resource name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
