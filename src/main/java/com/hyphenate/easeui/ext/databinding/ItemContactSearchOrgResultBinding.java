/*
 * Gives typed access to the views of one search result row: avatar, title, subtitle with its
 * label, a time text, a colour tag view named resignTag and a divider. bind checks the ids one at
 * a time in a fixed order. It either returns a fully filled holder or throws a
 * NullPointerException naming the first id it could not find. Both inflate overloads inflate
 * R.layout.item_contact_search_org_result and then go through bind. llResultItem is the root
 * itself, not a looked-up child.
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

import com.privira.base.ui.tag.ColorTagView;
import com.hyphenate.easecallkit.widget.EaseImageView;
import com.hyphenate.easeui.ext.R;

public final class ItemContactSearchOrgResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationSubTitle;

  @NonNull
  public final TextView conversationSubTitleLabel;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final TextView lastMessageTimeTv;

  @NonNull
  public final LinearLayout llResultItem;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance has passed bind's checks. bind passes the root twice, as rootView
   * and as llResultItem.
   */
  private ItemContactSearchOrgResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conversationSubTitle, @NonNull TextView conversationSubTitleLabel,
      @NonNull TextView conversationTitle, @NonNull EaseImageView ivAvatar,
      @NonNull TextView lastMessageTimeTv, @NonNull LinearLayout llResultItem,
      @NonNull ColorTagView resignTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.conversationSubTitle = conversationSubTitle;
    this.conversationSubTitleLabel = conversationSubTitleLabel;
    this.conversationTitle = conversationTitle;
    this.ivAvatar = ivAvatar;
    this.lastMessageTimeTv = lastMessageTimeTv;
    this.llResultItem = llResultItem;
    this.resignTag = resignTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSearchOrgResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The returned row is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSearchOrgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the addView below does it and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_contact_search_org_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSearchOrgResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that just failed, so the code after
    // the block always knows which view was missing.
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

      id = R.id.ivAvatar;
      // This avatar has a different view class from the contact search row's, although both use
      // R.id.ivAvatar. The assignment casts, so a mismatched class in the layout throws
      // ClassCastException.
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.last_message_time_tv;
      TextView lastMessageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTimeTv == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so rootView must be a LinearLayout or this cast
      // throws.
      LinearLayout llResultItem = (LinearLayout) rootView;

      // Checked after the root is taken. A missing tag is reported only when all the earlier views
      // exist.
      id = R.id.resign_tag;
      ColorTagView resignTag = ViewBindings.findChildViewById(rootView, id);
      if (resignTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemContactSearchOrgResultBinding((LinearLayout) rootView, conversationSubTitle,
          conversationSubTitleLabel, conversationTitle, ivAvatar, lastMessageTimeTv, llResultItem,
          resignTag, viewLine);
    }
    // Builds the message from the failed id's full resource name, for example the name of
    // R.id.resign_tag when only the tag was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
