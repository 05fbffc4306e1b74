/*
 * Wraps a layout made of just one TextView root. There are no children to look up, so bind amounts
 * to a null check plus a cast. inflate builds the view from its resource, adds it to the parent
 * only when attachToParent is true, and returns the wrapper.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.ext.R;

public final class DemoItemSpinnerSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DemoItemSpinnerSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemSpinnerSelectBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DemoItemSpinnerSelectBinding((TextView) rootView);
  }

  @NonNull
  public static DemoItemSpinnerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemSpinnerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while leaving attachment to the
    // addView call below.
    View root = inflater.inflate(R.layout.demo_item_spinner_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
