/*
 * Binds a ConstraintLayout-rooted detail layout made of six ArrowItemView rows, an EaseTitleBar
 * and a TextView. The two inflate overloads create the tree, optionally add it to a parent, and
 * pass it to bind. bind finds all eight views by ID and only then constructs the binding, so each
 * public field is non-null. With any view absent, bind throws a NullPointerException naming the
 * first missing resource, and with a non-ConstraintLayout root it fails the cast.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatChatRoomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six ArrowItemView fields share one type. They are told apart only by the ID each was
   * looked up under in bind, so swapping IDs in the layout would swap which field holds which row
   * without any error.
   */
  @NonNull
  public final ArrowItemView itemChatRoomAdmins;

  @NonNull
  public final ArrowItemView itemChatRoomDescription;

  @NonNull
  public final ArrowItemView itemChatRoomId;

  @NonNull
  public final ArrowItemView itemChatRoomMembers;

  @NonNull
  public final ArrowItemView itemChatRoomName;

  @NonNull
  public final ArrowItemView itemChatRoomOwner;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvChatRoomRefund;

  private DemoActivityChatChatRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemChatRoomAdmins,
      @NonNull ArrowItemView itemChatRoomDescription, @NonNull ArrowItemView itemChatRoomId,
      @NonNull ArrowItemView itemChatRoomMembers, @NonNull ArrowItemView itemChatRoomName,
      @NonNull ArrowItemView itemChatRoomOwner, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvChatRoomRefund) {
    this.rootView = rootView;
    this.itemChatRoomAdmins = itemChatRoomAdmins;
    this.itemChatRoomDescription = itemChatRoomDescription;
    this.itemChatRoomId = itemChatRoomId;
    this.itemChatRoomMembers = itemChatRoomMembers;
    this.itemChatRoomName = itemChatRoomName;
    this.itemChatRoomOwner = itemChatRoomOwner;
    this.titleBar = titleBar;
    this.tvChatRoomRefund = tvChatRoomRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind must receive.
    // When attachToParent is true, the root is then added to the parent, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.demo_activity_chat_chat_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatChatRoomDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Eight lookups run in the fixed order below. If several views are missing, only the first in
    // that order is reported, for example item_chat_room_admins ahead of
    // item_chat_room_description.
    missingId: {
      id = R.id.item_chat_room_admins;
      ArrowItemView itemChatRoomAdmins = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomAdmins == null) {
        break missingId;
      }

      id = R.id.item_chat_room_description;
      ArrowItemView itemChatRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomDescription == null) {
        break missingId;
      }

      id = R.id.item_chat_room_id;
      ArrowItemView itemChatRoomId = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomId == null) {
        break missingId;
      }

      id = R.id.item_chat_room_members;
      ArrowItemView itemChatRoomMembers = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomMembers == null) {
        break missingId;
      }

      id = R.id.item_chat_room_name;
      ArrowItemView itemChatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomName == null) {
        break missingId;
      }

      id = R.id.item_chat_room_owner;
      ArrowItemView itemChatRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemChatRoomOwner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chat_room_refund;
      TextView tvChatRoomRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomRefund == null) {
        break missingId;
      }

      return new DemoActivityChatChatRoomDetailBinding((ConstraintLayout) rootView,
          itemChatRoomAdmins, itemChatRoomDescription, itemChatRoomId, itemChatRoomMembers,
          itemChatRoomName, itemChatRoomOwner, titleBar, tvChatRoomRefund);
    }
    // id keeps the last value assigned inside the block because it is declared before the label.
    // If every view except tv_chat_room_refund is found, the message ends with that view's
    // resource name in the form package:id/tv_chat_room_refund. The seven views already found are
    // not returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
