/*
 * Gives typed access to the views of one contact search row: an avatar, title and subtitle texts
 * with their labels, a time text and a divider. bind resolves each view by id in a fixed order and
 * stops at the first one missing, throwing with that id's resource name. The inflate overloads
 * inflate the row layout and then go through bind. llItem is never looked up: it is the root
 * itself, so llItem and getRoot() return the same object.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView;

public final class ItemContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationSubTitle;

  @NonNull
  public final TextView conversationSubTitleLabel;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final TextView conversationTitleLabel;

  @NonNull
  public final SynthesizedImageView ivAvatar;

  @NonNull
  public final TextView lastMessageTimeTv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewLine;

  /**
   * Private, and bind is its only caller. bind passes the same root view both as rootView and as
   * llItem.
   */
  private ItemContactSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationSubTitle, @NonNull TextView conversationSubTitleLabel,
      @NonNull TextView conversationTitle, @NonNull TextView conversationTitleLabel,
      @NonNull SynthesizedImageView ivAvatar, @NonNull TextView lastMessageTimeTv,
      @NonNull LinearLayout llItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationSubTitle = conversationSubTitle;
    this.conversationSubTitleLabel = conversationSubTitleLabel;
    this.conversationTitle = conversationTitle;
    this.conversationTitleLabel = conversationTitleLabel;
    this.ivAvatar = ivAvatar;
    this.lastMessageTimeTv = lastMessageTimeTv;
    this.llItem = llItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the row comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below with addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the throw after it and skips the
    // constructor, so a partly filled binding is never returned.
    missingId: {
      id = R.id.conversation_sub_title;
      TextView conversationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubTitle == null) {
        break missingId;
      }

      id = R.id.conversation_sub_title_label;
      TextView conversationSubTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationSubTitleLabel == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.conversation_title_label;
      TextView conversationTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitleLabel == null) {
        break missingId;
      }

      // The lookup is typed by the assignment. A view with this id but of another class fails with
      // a ClassCastException here, not with the missing-view exception.
      id = R.id.ivAvatar;
      SynthesizedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.last_message_time_tv;
      TextView lastMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTimeTv == null) {
        break missingId;
      }

      // No lookup is made because llItem is the root. This cast and the one in the constructor
      // call both need rootView to be a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemContactSearchBinding((LinearLayout) rootView, conversationSubTitle,
          conversationSubTitleLabel, conversationTitle, conversationTitleLabel, ivAvatar,
          lastMessageTimeTv, llItem, viewLine);
    }
    // id is the lookup that failed, for example R.id.view_line when all the earlier views were
    // found. getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
