/*
 * Wraps the content_select_user_card layout, which has no bound children, so only its
 * ConstraintLayout root is held. The inflate overloads create the tree and pass it to bind, which
 * null-checks the root and casts it.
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

public final class ContentSelectUserCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSelectUserCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelectUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelectUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's root; attaching is handled below.
    View root = inflater.inflate(R.layout.content_select_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelectUserCardBinding bind(@NonNull View rootView) {
    // With no child lookups in bind, this explicit check is the only thing that rejects a null
    // root, and it throws a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root has to be a ConstraintLayout or the cast throws ClassCastException.
    return new ContentSelectUserCardBinding((ConstraintLayout) rootView);
  }
}
