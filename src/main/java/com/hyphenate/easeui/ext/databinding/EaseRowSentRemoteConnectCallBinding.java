/*
 * Binds the children of the ease_row_sent_remote_connect_call layout to typed public fields, so
 * row code can reach them without its own lookups. Both inflate methods end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind looks up all thirteen required
 * children before it calls the private constructor. Every public field is therefore non-null for
 * the life of the object. A missing child, or a root that is not a LinearLayout, makes binding
 * throw rather than return a partial object.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EaseRowSentRemoteConnectCallBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed only through getRoot; bind casts it to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView videoTip;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores what it is given
   * without checks and relies on bind having already rejected nulls.
   */
  private EaseRowSentRemoteConnectCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull RelativeLayout rlBubbleOut, @NonNull TextView showLine,
      @NonNull TextView subContent, @NonNull TextView timestamp, @NonNull TextView titleTv,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid,
      @NonNull TextView videoTip) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.rlBubbleOut = rlBubbleOut;
    this.showLine = showLine;
    this.subContent = subContent;
    this.timestamp = timestamp;
    this.titleTv = titleTv;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
    this.videoTip = videoTip;
  }

  /**
   * Returns the same view bind received, narrowed from View to LinearLayout so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentRemoteConnectCallBinding inflate(@NonNull LayoutInflater inflater) {
    // For a row not yet placed in a container; with a null parent the inflater has no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentRemoteConnectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; the parent is still passed
    // so the root gets layout params suited to that parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ease_row_sent_remote_connect_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentRemoteConnectCallBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported; if
      // both show_line and tv_ack are absent, the message names show_line because it is checked
      // first.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = ViewBindings.findChildViewById(rootView, id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.sub_content;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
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

      id = R.id.video_tip;
      TextView videoTip = ViewBindings.findChildViewById(rootView, id);
      if (videoTip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast still throws ClassCastException if the
      // root is some other layout type.
      return new EaseRowSentRemoteConnectCallBinding((LinearLayout) rootView, arrow, bubble,
          ivUserhead, msgStatus, rlBubbleOut, showLine, subContent, timestamp, titleTv, tvAck,
          tvDelivered, tvUserid, videoTip);
    }
    // id still holds the id that failed, and getResourceName turns it into package:type/entry form
    // so the error names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
