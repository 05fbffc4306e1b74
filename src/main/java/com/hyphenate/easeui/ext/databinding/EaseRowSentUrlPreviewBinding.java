/*
 * Binds the children of the ease_row_sent_url_preview layout to typed fields for a sent row. The
 * inflate methods inflate that layout and pass the root to bind, which collects twelve required
 * children in a fixed order. If any is absent, bind throws and never reaches the private
 * constructor, so a built binding has every field set. The root must be a LinearLayout, which
 * getRoot then returns unchanged.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentUrlPreviewBinding implements ViewBinding {
  /**
   * Private; the only read path is getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView description;

  @NonNull
  public final EaseImageView ivIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ConstraintLayout quoteItem;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Only bind calls this, after all twelve views were found, so no argument is null here.
   */
  private EaseRowSentUrlPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView description, @NonNull EaseImageView ivIcon,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull ConstraintLayout quoteItem, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull TextView tvAck, @NonNull TextView tvContent, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.description = description;
    this.ivIcon = ivIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.quoteItem = quoteItem;
    this.timestamp = timestamp;
    this.title = title;
    this.tvAck = tvAck;
    this.tvContent = tvContent;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  /**
   * Hands back the root bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, and parent is passed only so
    // layout params can be derived from it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ease_row_sent_url_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentUrlPreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared local type; a view
      // with this id of another class, such as a plain FrameLayout, throws ClassCastException here
      // rather than breaking out.
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // The first missing id ends the search; with description and title both absent, description
      // is the one reported.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      EaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.quote_item;
      ConstraintLayout quoteItem = ViewBindings.findChildViewById(rootView, id);
      if (quoteItem == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // All twelve children were found; the cast of the root can still fail if it is not a
      // LinearLayout.
      return new EaseRowSentUrlPreviewBinding((LinearLayout) rootView, bubble, description, ivIcon,
          ivUserhead, msgStatus, quoteItem, timestamp, title, tvAck, tvContent, tvDelivered,
          tvUserid);
    }
    // Uses the id of the lookup that failed to build a readable resource name for the message;
    // missing views surface as NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
