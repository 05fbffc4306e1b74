/*
 * Holds typed references to the demo_common_fragment layout: a ConstraintLayout root holding a
 * FragmentContainerView and an EaseTitleBar. inflate creates the tree and passes it to bind. bind
 * resolves the container first and the title bar second, and a missing one aborts with a
 * NullPointerException naming its id. A binding is therefore only returned when both views are
 * present.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoCommonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView flFragment, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the root stays detached so that attaching is
    // governed by attachToParent alone.
    View root = inflater.inflate(R.layout.demo_common_fragment, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoCommonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block carries the current id to the error path below, so the
    // message names whichever lookup failed first.
    missingId: {
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // Reached only if fl_fragment was found. If title_bar is missing, id now names title_bar in
      // the exception.
      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new DemoCommonFragmentBinding((ConstraintLayout) rootView, flFragment, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
