/*
 * Gives typed access to the views of the ease_row_sent_approve layout: fourteen required children
 * plus a LinearLayout root. The layout can be inflated through either inflate overload, which
 * hands the new root to bind. A root inflated elsewhere can also be passed to bind directly. bind
 * resolves the children in a fixed order and stops at the first id it cannot find. It throws
 * rather than returning a partly filled binding, so every public field is non-null on any instance
 * that exists.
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

public final class EaseRowSentApproveBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so this field is only set when the layout's root
   * really is one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, while the approve row in EaseRowSentFanweiApproveBinding binds the
   * same id name as a TextView, so code shared between the two must not assume one type.
   */
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  private EaseRowSentApproveBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIcon,
      @NonNull RelativeLayout bubble, @NonNull LinearLayout contentLl,
      @NonNull TextView contentTv, @NonNull LinearLayout iconLl, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView timestamp, @NonNull RelativeLayout titleLl, @NonNull TextView titleTv,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.bubble = bubble;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.iconLl = iconLl;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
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
  public static EaseRowSentApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attaching happens only through addView below.
    // Calling with attachToParent true and a null parent fails at that call.
    View root = inflater.inflate(R.layout.ease_row_sent_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentApproveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // was missing when a check breaks out.
    int id;
    missingId: {
      id = R.id.avatar_icon;
      // findChildViewById returns null when no descendant carries the id, and each null check
      // turns that into a break instead of passing null on.
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_ll;
      LinearLayout iconLl = ViewBindings.findChildViewById(rootView, id);
      if (iconLl == null) {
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

      id = R.id.title_ll;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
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

      // Reached only when all fourteen lookups succeeded. The arguments follow the constructor
      // order, which differs from the lookup order only in where the root comes first.
      return new EaseRowSentApproveBinding((LinearLayout) rootView, avatarIcon, bubble, contentLl,
          contentTv, iconLl, ivUserhead, msgStatus, rlBubbleOut, timestamp, titleLl, titleTv, tvAck,
          tvDelivered, tvUserid);
    }
    // Turns the failing integer id into its package:type/name form, so the exception message names
    // the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
