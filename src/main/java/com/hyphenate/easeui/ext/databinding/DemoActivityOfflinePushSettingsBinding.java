/*
 * Binds the demo_activity_offline_push_settings layout: a push time range row, two switch rows and
 * a title bar under a LinearLayout root. The inflate overloads inflate the layout and delegate to
 * bind, which can also be called on a root that already exists. The root is exposed twice, through
 * getRoot and through the activityOfflinePushSettings field, and both refer to the same object. A
 * missing child makes bind throw a NullPointerException that names the ID.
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
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityOfflinePushSettingsBinding implements ViewBinding {
  /**
   * Same object as activityOfflinePushSettings. Both are set from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityOfflinePushSettings;

  @NonNull
  public final ArrowItemView itemPushTimeRange;

  @NonNull
  public final SwitchItemView rlCustomServer;

  @NonNull
  public final SwitchItemView switchPushNoDisturb;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityOfflinePushSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOfflinePushSettings,
      @NonNull ArrowItemView itemPushTimeRange, @NonNull SwitchItemView rlCustomServer,
      @NonNull SwitchItemView switchPushNoDisturb, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.activityOfflinePushSettings = activityOfflinePushSettings;
    this.itemPushTimeRange = itemPushTimeRange;
    this.rlCustomServer = rlCustomServer;
    this.switchPushNoDisturb = switchPushNoDisturb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent only triggers the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_offline_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The break target. Once any lookup inside fails, control skips to the throw with id naming
    // the view that was not found.
    missingId: {
      // The root layout itself is exposed as activityOfflinePushSettings.
      LinearLayout activityOfflinePushSettings = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-ID error.
      id = R.id.item_push_time_range;
      ArrowItemView itemPushTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemPushTimeRange == null) {
        break missingId;
      }

      id = R.id.rl_custom_server;
      SwitchItemView rlCustomServer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomServer == null) {
        break missingId;
      }

      id = R.id.switch_push_no_disturb;
      SwitchItemView switchPushNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNoDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityOfflinePushSettingsBinding((LinearLayout) rootView,
          activityOfflinePushSettings, itemPushTimeRange, rlCustomServer, switchPushNoDisturb,
          titleBar);
    }
    // For example, if switch_push_no_disturb is absent, the first two lookups pass and this
    // message names switch_push_no_disturb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
