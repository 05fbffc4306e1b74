/*
 * Binds the children of the ease_row_sent_video_call layout to typed fields for a sent call row.
 * Both inflate methods inflate that layout and route the root through bind. bind finds ten
 * required children, including a selection CheckBox, in a fixed order. Only when all ten are
 * present does it call the private constructor, so every field of a returned binding is non-null.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentVideoCallBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Called only from bind after all ten lookups passed.
   */
  private EaseRowSentVideoCallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivCallIcon,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull CheckBox selectCheckbox, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvChatcontent, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.selectCheckbox = selectCheckbox;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the root as LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; addView below does it when asked, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_sent_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checks run in this order and the first missing view ends binding; with bubble and tv_ack
      // both absent, the message names bubble.
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      // The checkbox is required like every other child, so a layout without select_checkbox
      // cannot be bound even if the checkbox is never shown.
      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Builds the binding only after all ten lookups succeeded; a root that is not a LinearLayout
      // throws at this cast.
      return new EaseRowSentVideoCallBinding((LinearLayout) rootView, bubble, ivCallIcon, ivUserhead,
          msgStatus, selectCheckbox, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
    }
    // Names the first missing view by its resource name in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
