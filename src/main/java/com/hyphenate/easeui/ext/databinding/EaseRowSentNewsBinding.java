/*
 * Connects the ease_row_sent_news layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up ten child views by id and passes them, with the root, to the
 * private constructor. The views under layout_content are reached through a nested
 * LayoutNewsAllTypeBinding instead of being listed here. If a required view is absent, bind throws
 * before any instance exists, so a returned binding has every field set.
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

public final class EaseRowSentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final EaseImageView ivUserhead;

  /**
   * A nested binding wrapped around the view found at layout_content, so that layout's child views
   * are reached through this object.
   */
  @NonNull
  public final LayoutNewsAllTypeBinding layoutContent;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so bind is the only place an instance is made, and bind calls this only after all ten
   * lookups succeed.
   */
  private EaseRowSentNewsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull TextView cardTitle, @NonNull EaseImageView ivUserhead,
      @NonNull LayoutNewsAllTypeBinding layoutContent, @NonNull ImageView msgStatus,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardTitle = cardTitle;
    this.ivUserhead = ivUserhead;
    this.layoutContent = layoutContent;
    this.msgStatus = msgStatus;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row root itself rather
    // than the parent. The parent is still passed so the root's layout params are generated for
    // it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.ease_row_sent_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentNewsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A break leaves this block early, skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed. For example, if bubble is found but card_title
    // is not, the message names card_title.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested binding is built as soon as layout_content is found, before the remaining
      // lookups run.
      LayoutNewsAllTypeBinding binding_layoutContent = LayoutNewsAllTypeBinding.bind(layoutContent);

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

      // The cast assumes the layout's root is a LinearLayout; a root of another class throws
      // ClassCastException here.
      return new EaseRowSentNewsBinding((LinearLayout) rootView, bubble, cardTitle, ivUserhead,
          binding_layoutContent, msgStatus, rlBubbleOut, timestamp, tvAck, tvDelivered, tvUserid);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
