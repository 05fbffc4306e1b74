/*
 * Wraps an inflated demo_row_sent_conference_invite layout with a LinearLayout root and exposes
 * five descendant views. The flow is inflate, then bind, then the private constructor. bind either
 * returns a binding whose fields are all non-null or throws naming the first id it could not find.
 * The layout's views are only read, never created or changed, by this class.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoRowSentConferenceInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private DemoRowSentConferenceInviteBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvChatcontent,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoRowSentConferenceInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoRowSentConferenceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when requested, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.demo_row_sent_conference_invite, parent, false);
    if (attachToParent) {
      // parent may only be null when attachToParent is false; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoRowSentConferenceInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label block lets every failed lookup jump to the single error path below, with id still
    // holding the id that failed. Example: bubble and iv_userhead found but timestamp missing
    // leaves id at R.id.timestamp.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DemoRowSentConferenceInviteBinding((LinearLayout) rootView, bubble, ivUserhead,
          timestamp, tvChatcontent, tvUserid);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
