/*
 * Gives typed access to the twelve child views of the demo_activity_common_settings layout under a
 * LinearLayout root: three ArrowItemView rows, eight SwitchItemView rows and a title bar. The two
 * inflate overloads build the view tree and pass its root to bind. bind looks up every child by ID
 * in a fixed order and calls the private constructor only after all twelve are found; otherwise it
 * throws, naming the first ID that is missing. All fields are final, so once built the binding
 * always points at the same views.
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

public final class DemoActivityCommonSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the inflated root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ArrowItemView fields come first in both field order and lookup order, ahead of the
   * SwitchItemView rows.
   */
  @NonNull
  public final ArrowItemView itemCallOption;

  @NonNull
  public final ArrowItemView itemLanguage;

  @NonNull
  public final ArrowItemView itemNotification;

  @NonNull
  public final SwitchItemView itemSwitchAutoAcceptGroup;

  @NonNull
  public final SwitchItemView itemSwitchAutoDownload;

  @NonNull
  public final SwitchItemView itemSwitchAutoFile;

  @NonNull
  public final SwitchItemView itemSwitchChatroom;

  @NonNull
  public final SwitchItemView itemSwitchChatroomDeleteMsg;

  @NonNull
  public final SwitchItemView itemSwitchDeleteMsg;

  @NonNull
  public final SwitchItemView itemSwitchSpeaker;

  @NonNull
  public final SwitchItemView itemSwitchTyping;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private, so callers can obtain an instance only through bind or inflate, and every parameter
   * has already been checked for null.
   */
  private DemoActivityCommonSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemCallOption, @NonNull ArrowItemView itemLanguage,
      @NonNull ArrowItemView itemNotification, @NonNull SwitchItemView itemSwitchAutoAcceptGroup,
      @NonNull SwitchItemView itemSwitchAutoDownload, @NonNull SwitchItemView itemSwitchAutoFile,
      @NonNull SwitchItemView itemSwitchChatroom,
      @NonNull SwitchItemView itemSwitchChatroomDeleteMsg,
      @NonNull SwitchItemView itemSwitchDeleteMsg, @NonNull SwitchItemView itemSwitchSpeaker,
      @NonNull SwitchItemView itemSwitchTyping, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemCallOption = itemCallOption;
    this.itemLanguage = itemLanguage;
    this.itemNotification = itemNotification;
    this.itemSwitchAutoAcceptGroup = itemSwitchAutoAcceptGroup;
    this.itemSwitchAutoDownload = itemSwitchAutoDownload;
    this.itemSwitchAutoFile = itemSwitchAutoFile;
    this.itemSwitchChatroom = itemSwitchChatroom;
    this.itemSwitchChatroomDeleteMsg = itemSwitchChatroomDeleteMsg;
    this.itemSwitchDeleteMsg = itemSwitchDeleteMsg;
    this.itemSwitchSpeaker = itemSwitchSpeaker;
    this.itemSwitchTyping = itemSwitchTyping;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container and
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always gets the layout's root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.demo_activity_common_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityCommonSettingsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Each lookup sets id before searching, and a null result breaks to the shared error path
    // below with that id intact.
    missingId: {
      // The order of the lookups decides which ID is reported; for example, if both item_language
      // and item_switch_typing are absent, only item_language appears in the error.
      id = R.id.item_call_option;
      ArrowItemView itemCallOption = ViewBindings.findChildViewById(rootView, id);
      if (itemCallOption == null) {
        break missingId;
      }

      id = R.id.item_language;
      ArrowItemView itemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.item_notification;
      ArrowItemView itemNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemNotification == null) {
        break missingId;
      }

      // The eight SwitchItemView rows are checked next, followed by the title bar as the last
      // lookup.
      id = R.id.item_switch_auto_accept_group;
      SwitchItemView itemSwitchAutoAcceptGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoAcceptGroup == null) {
        break missingId;
      }

      id = R.id.item_switch_auto_download;
      SwitchItemView itemSwitchAutoDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoDownload == null) {
        break missingId;
      }

      id = R.id.item_switch_auto_file;
      SwitchItemView itemSwitchAutoFile = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchAutoFile == null) {
        break missingId;
      }

      id = R.id.item_switch_chatroom;
      SwitchItemView itemSwitchChatroom = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchChatroom == null) {
        break missingId;
      }

      id = R.id.item_switch_chatroom_delete_msg;
      SwitchItemView itemSwitchChatroomDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchChatroomDeleteMsg == null) {
        break missingId;
      }

      id = R.id.item_switch_delete_msg;
      SwitchItemView itemSwitchDeleteMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchDeleteMsg == null) {
        break missingId;
      }

      id = R.id.item_switch_speaker;
      SwitchItemView itemSwitchSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchSpeaker == null) {
        break missingId;
      }

      id = R.id.item_switch_typing;
      SwitchItemView itemSwitchTyping = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTyping == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new DemoActivityCommonSettingsBinding((LinearLayout) rootView, itemCallOption,
          itemLanguage, itemNotification, itemSwitchAutoAcceptGroup, itemSwitchAutoDownload,
          itemSwitchAutoFile, itemSwitchChatroom, itemSwitchChatroomDeleteMsg, itemSwitchDeleteMsg,
          itemSwitchSpeaker, itemSwitchTyping, titleBar);
    }
    // Converts the integer ID into its full resource name, so the message ends in something like
    // :id/item_switch_speaker instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
