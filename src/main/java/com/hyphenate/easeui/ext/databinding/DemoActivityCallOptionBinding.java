/*
 * Gives typed access to the two views of a LinearLayout-rooted layout, a SwitchItemView and an
 * EaseTitleBar. The inflate methods create the view tree and hand it to bind, which checks that
 * both views exist before building the instance. A missing view is reported by its resource name
 * in a NullPointerException.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityCallOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItemView rlSwitchOfflineCallPush;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityCallOptionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItemView rlSwitchOfflineCallPush, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rlSwitchOfflineCallPush = rlSwitchOfflineCallPush;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityCallOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityCallOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_call_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityCallOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rl_switch_offline_call_push;
      // findChildViewById searches the views beneath rootView, and its generic result is assigned
      // to SwitchItemView without a check. A view of another class under this ID therefore fails
      // here with a ClassCastException rather than reaching the error below.
      SwitchItemView rlSwitchOfflineCallPush = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchOfflineCallPush == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root of demo_activity_call_option to be a LinearLayout. Binding any
      // other root throws a ClassCastException here, even after both children were found.
      return new DemoActivityCallOptionBinding((LinearLayout) rootView, rlSwitchOfflineCallPush,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
