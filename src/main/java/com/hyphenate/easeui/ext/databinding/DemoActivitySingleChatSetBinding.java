/*
 * Gives typed access to the twelve child views of the demo_activity_single_chat_set layout:
 * ArrowItemView rows, SwitchItemView toggles, five LinearLayout containers, one ImageView and the
 * title bar. inflate builds the view tree, and bind resolves every required id against it. A
 * caller therefore gets either a binding with all twelve fields set or an exception naming the
 * first id that could not be found. Instances come only from bind through the private constructor,
 * and every field is final, so a binding stays tied to the one tree it was built from.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivitySingleChatSetBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. The child views are exposed directly as
   * public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView chatHistory;

  @NonNull
  public final LinearLayout chatHistoryDateLl;

  @NonNull
  public final LinearLayout chatHistoryFileLl;

  @NonNull
  public final LinearLayout chatHistoryImageLl;

  @NonNull
  public final LinearLayout chatHistoryLl;

  @NonNull
  public final LinearLayout chatHistoryVideoLl;

  @NonNull
  public final ArrowItemView itemClearHistory;

  @NonNull
  public final ImageView itemReportChat;

  @NonNull
  public final SwitchItemView itemSwitchTop;

  @NonNull
  public final ArrowItemView itemUserInfo;

  @NonNull
  public final SwitchItemView itemUserNotDisturb;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Called only from bind, after each argument has been checked for null. That check is what lets
   * the public fields carry NonNull.
   */
  private DemoActivitySingleChatSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView chatHistory, @NonNull LinearLayout chatHistoryDateLl,
      @NonNull LinearLayout chatHistoryFileLl, @NonNull LinearLayout chatHistoryImageLl,
      @NonNull LinearLayout chatHistoryLl, @NonNull LinearLayout chatHistoryVideoLl,
      @NonNull ArrowItemView itemClearHistory, @NonNull ImageView itemReportChat,
      @NonNull SwitchItemView itemSwitchTop, @NonNull ArrowItemView itemUserInfo,
      @NonNull SwitchItemView itemUserNotDisturb, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.chatHistory = chatHistory;
    this.chatHistoryDateLl = chatHistoryDateLl;
    this.chatHistoryFileLl = chatHistoryFileLl;
    this.chatHistoryImageLl = chatHistoryImageLl;
    this.chatHistoryLl = chatHistoryLl;
    this.chatHistoryVideoLl = chatHistoryVideoLl;
    this.itemClearHistory = itemClearHistory;
    this.itemReportChat = itemReportChat;
    this.itemSwitchTop = itemSwitchTop;
    this.itemUserInfo = itemUserInfo;
    this.itemUserNotDisturb = itemUserNotDisturb;
    this.titleBar = titleBar;
  }

  /**
   * Returns the exact view that bind received, narrowed to ConstraintLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building the tree detached, with no parent layout params, for example
    // when the root is set as a whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root here. Adding the root to the
    // parent waits for the check below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.demo_activity_single_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block ends in a return, so the lines after it run only when one of the twelve
    // breaks fires.
    missingId: {
      id = R.id.chat_history;
      ArrowItemView chatHistory = ViewBindings.findChildViewById(rootView, id);
      if (chatHistory == null) {
        break missingId;
      }

      id = R.id.chat_history_date_ll;
      LinearLayout chatHistoryDateLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryDateLl == null) {
        break missingId;
      }

      id = R.id.chat_history_file_ll;
      LinearLayout chatHistoryFileLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryFileLl == null) {
        break missingId;
      }

      id = R.id.chat_history_image_ll;
      LinearLayout chatHistoryImageLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryImageLl == null) {
        break missingId;
      }

      id = R.id.chat_history_ll;
      LinearLayout chatHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryLl == null) {
        break missingId;
      }

      id = R.id.chat_history_video_ll;
      LinearLayout chatHistoryVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryVideoLl == null) {
        break missingId;
      }

      id = R.id.item_clear_history;
      ArrowItemView itemClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemClearHistory == null) {
        break missingId;
      }

      // Unlike the other item_ entries, this one is looked up as a plain ImageView. Callers get
      // ImageView methods only.
      id = R.id.item_report_chat;
      ImageView itemReportChat = ViewBindings.findChildViewById(rootView, id);
      if (itemReportChat == null) {
        break missingId;
      }

      id = R.id.item_switch_top;
      SwitchItemView itemSwitchTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTop == null) {
        break missingId;
      }

      id = R.id.item_user_info;
      ArrowItemView itemUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfo == null) {
        break missingId;
      }

      id = R.id.item_user_not_disturb;
      SwitchItemView itemUserNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (itemUserNotDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new DemoActivitySingleChatSetBinding((ConstraintLayout) rootView, chatHistory,
          chatHistoryDateLl, chatHistoryFileLl, chatHistoryImageLl, chatHistoryLl, chatHistoryVideoLl,
          itemClearHistory, itemReportChat, itemSwitchTop, itemUserInfo, itemUserNotDisturb,
          titleBar);
    }
    // The lookups run in field order. A layout lacking both item_switch_top and title_bar reports
    // only item_switch_top, because the search stops at the first gap. getResourceName turns the
    // int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
