/*
 * Binds the contact-detail layout to typed fields, so callers reach its avatar, name, note, title
 * bar and action buttons without searching the view tree. Instances come only from bind, either
 * called directly on an existing root or through the two inflate overloads, which inflate the
 * layout and then pass it to bind. bind resolves all twelve children before it constructs
 * anything, so a returned binding never holds a null view. The root must be a ConstraintLayout,
 * because bind casts it before construction.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFriendsContactDetailBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatarUser;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnAddContact;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnRemoveBlack;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final TextView btnVoice;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of each view it
   * references, so one call shows or hides that set of views together.
   */
  @NonNull
  public final Group groupFriend;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final EaseTitleBar titleBarContactDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  private DemoActivityFriendsContactDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatarUser, @NonNull View bottomLine,
      @NonNull TextView btnAddContact, @NonNull TextView btnChat,
      @NonNull TextView btnRemoveBlack, @NonNull TextView btnVideo, @NonNull TextView btnVoice,
      @NonNull Group groupFriend, @NonNull ImageView ivSkip,
      @NonNull EaseTitleBar titleBarContactDetail, @NonNull TextView tvName,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.avatarUser = avatarUser;
    this.bottomLine = bottomLine;
    this.btnAddContact = btnAddContact;
    this.btnChat = btnChat;
    this.btnRemoveBlack = btnRemoveBlack;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.groupFriend = groupFriend;
    this.ivSkip = ivSkip;
    this.titleBarContactDetail = titleBarContactDetail;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build LayoutParams
    // from until it is attached somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but
    // attachToRoot is false so this call returns the inflated root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.demo_activity_friends_contact_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsContactDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed, which is why id is
    // declared outside the block and assigned before each search.
    missingId: {
      id = R.id.avatar_user;
      // The result is cast by assignment, so a view that has this ID but an incompatible type
      // fails with ClassCastException rather than producing null.
      EaseImageView avatarUser = ViewBindings.findChildViewById(rootView, id);
      if (avatarUser == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_add_contact;
      TextView btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_remove_black;
      TextView btnRemoveBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBlack == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      TextView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.group_friend;
      Group groupFriend = ViewBindings.findChildViewById(rootView, id);
      if (groupFriend == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.title_bar_contact_detail;
      EaseTitleBar titleBarContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContactDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new DemoActivityFriendsContactDetailBinding((ConstraintLayout) rootView, avatarUser,
          bottomLine, btnAddContact, btnChat, btnRemoveBlack, btnVideo, btnVoice, groupFriend,
          ivSkip, titleBarContactDetail, tvName, tvNote);
    }
    // Converts the numeric ID into its full resource name for the message. For example, if
    // avatar_user is found but bottom_line is absent, id still holds R.id.bottom_line and the
    // message ends in the form package:id/bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and any views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
