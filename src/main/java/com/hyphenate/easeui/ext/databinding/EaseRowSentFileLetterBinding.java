/*
 * Binds the views of the ease_row_sent_file_letter layout to typed fields so callers can use them
 * without repeated ID lookups. Either inflate overload builds the layout and then hands its root
 * to bind. bind finds sixteen child views by ID, stopping at the first one that is missing and
 * throwing an error that names it. Once every lookup succeeds, the private constructor stores the
 * references, so a binding object exists only when all of its fields hold views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentFileLetterBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, already cast to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView cardTitle;

  /**
   * Declared as a plain View, so any widget class with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView itemContainerContent;

  @NonNull
  public final ImageView itemCover;

  /**
   * findChildViewById is generic, so a view of another class under iv_userhead fails with
   * ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Only stores references. bind has already rejected nulls, so no checks are repeated here.
   */
  private EaseRowSentFileLetterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull TextView cardTitle, @NonNull View divider,
      @NonNull TextView goDetail, @NonNull ImageView img, @NonNull LinearLayoutCompat itemContainer,
      @NonNull TextView itemContainerContent, @NonNull ImageView itemCover,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.goDetail = goDetail;
    this.img = img;
    this.itemContainer = itemContainer;
    this.itemContainerContent = itemContainerContent;
    this.itemCover = itemCover;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.title = title;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML get no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static EaseRowSentFileLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentFileLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies LayoutParams, and attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.ease_row_sent_file_letter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentFileLetterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error below.
    int id;
    // Lookups run in field order, so when several IDs are absent only the first, bubble before
    // card_title, and so on, is reported, and the later ones are never checked.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_container_content;
      TextView itemContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerContent == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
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

      // The cast requires the layout root to be a LinearLayout. Any other root class throws
      // ClassCastException here even after every child was found.
      return new EaseRowSentFileLetterBinding((LinearLayout) rootView, bubble, cardTitle, divider,
          goDetail, img, itemContainer, itemContainerContent, itemCover, ivUserhead, msgStatus,
          rlBubbleOut, timestamp, title, tvAck, tvDelivered, tvUserid);
    }
    // getResourceName turns the int ID into a "package:id/name" string, so a missing card_title
    // gives a message ending in ":id/card_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
