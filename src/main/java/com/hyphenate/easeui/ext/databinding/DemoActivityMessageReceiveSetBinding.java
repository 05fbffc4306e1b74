/*
 * Exposes the message-receive settings layout as final typed fields: a LinearLayout root with one
 * arrow row, three switch rows and a title bar. inflate builds the tree and passes it to bind.
 * bind checks the five children in declaration order and constructs the holder only if every one
 * is found. Otherwise it throws with the name of the first gap.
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

public final class DemoActivityMessageReceiveSetBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it as a LinearLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemPushMessageStyle;

  @NonNull
  public final SwitchItemView rlSwitchNotification;

  @NonNull
  public final SwitchItemView rlSwitchSound;

  @NonNull
  public final SwitchItemView rlSwitchVibrate;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityMessageReceiveSetBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemPushMessageStyle,
      @NonNull SwitchItemView rlSwitchNotification,
      @NonNull SwitchItemView rlSwitchSound,
      @NonNull SwitchItemView rlSwitchVibrate,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemPushMessageStyle = itemPushMessageStyle;
    this.rlSwitchNotification = rlSwitchNotification;
    this.rlSwitchSound = rlSwitchSound;
    this.rlSwitchVibrate = rlSwitchVibrate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false here lets the inflater derive layout params from it.
    // Attachment is done manually below, so true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.demo_activity_message_receive_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it names the child that failed. If
    // rl_switch_sound is absent, the item and notification rows pass and the break fires on sound.
    // The message then carries a name ending in id/rl_switch_sound even if vibrate is absent too.
    missingId: {
      id = R.id.item_push_message_style;
      ArrowItemView itemPushMessageStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemPushMessageStyle == null) {
        break missingId;
      }

      id = R.id.rl_switch_notification;
      SwitchItemView rlSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchNotification == null) {
        break missingId;
      }

      id = R.id.rl_switch_sound;
      SwitchItemView rlSwitchSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchSound == null) {
        break missingId;
      }

      id = R.id.rl_switch_vibrate;
      SwitchItemView rlSwitchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchVibrate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityMessageReceiveSetBinding((LinearLayout) rootView, itemPushMessageStyle,
          rlSwitchNotification, rlSwitchSound, rlSwitchVibrate, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
