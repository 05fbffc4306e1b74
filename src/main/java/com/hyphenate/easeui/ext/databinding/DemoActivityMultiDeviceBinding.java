/*
 * Binds the multi-device layout, a LinearLayout root with a ListView and a title bar, into a
 * holder with final fields. The inflate overloads build the tree and end in bind. bind resolves
 * list then titleBar and either returns a complete holder or throws naming the missing id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityMultiDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityMultiDeviceBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.list = list;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, a narrower type than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. Attaching is a separate step, so a
    // caller passing true must also pass a parent.
    View root = inflater.inflate(R.layout.demo_activity_multi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMultiDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout. Another root type fails here with
      // ClassCastException, after both child lookups have succeeded.
      return new DemoActivityMultiDeviceBinding((LinearLayout) rootView, list, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
