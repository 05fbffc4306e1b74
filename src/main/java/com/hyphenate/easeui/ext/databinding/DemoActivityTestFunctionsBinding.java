/*
 * Binds the demo_activity_test_functions layout, a LinearLayout root holding a
 * FragmentContainerView and a title bar. Either inflate overload creates the tree and passes it to
 * bind. bind finds both children before building the binding, and throws for the first one that is
 * missing.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityTestFunctionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityTestFunctionsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView flFragment, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityTestFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityTestFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; it is attached by the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_test_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityTestFunctionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so when both children are missing the error names fl_fragment.
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new DemoActivityTestFunctionsBinding((LinearLayout) rootView, flFragment, titleBar);
    }
    // getResourceName turns the failed int id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
