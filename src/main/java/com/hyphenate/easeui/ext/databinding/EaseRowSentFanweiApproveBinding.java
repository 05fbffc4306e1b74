/*
 * Binds the views of the ease_row_sent_fanwei_approve layout to typed fields: eighteen required
 * children under a LinearLayout root. Either inflate overload inflates the layout and passes the
 * root to bind. bind can also wrap a root that is already inflated. bind looks up each child in a
 * fixed sequence. It builds an instance only when every lookup succeeds; otherwise it throws an
 * exception naming the first missing id. Because all fields are final and assigned once in the
 * private constructor, an instance never points at a mix of views from different trees.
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

public final class EaseRowSentFanweiApproveBinding implements ViewBinding {
  /**
   * Root of the tree. The cast in bind means a non-LinearLayout root fails with ClassCastException
   * after all children were found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, while EaseRowSentApproveBinding binds the same id name as an ImageView. The
   * type follows this layout, not the other row.
   */
  @NonNull
  public final TextView avatarIcon;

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

  /**
   * Bound as a plain View, so only base View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView processTitleTv;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  /**
   * Bound as a CheckBox, so its checked state lives on the view itself and is kept for as long as
   * the row's view tree is reused.
   */
  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView submitTimeTv;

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

  private EaseRowSentFanweiApproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avatarIcon, @NonNull RelativeLayout bubble, @NonNull LinearLayout contentLl,
      @NonNull TextView contentTv, @NonNull LinearLayout iconLl, @NonNull EaseImageView ivUserhead,
      @NonNull View line, @NonNull ImageView msgStatus, @NonNull TextView processTitleTv,
      @NonNull RelativeLayout rlBubbleOut, @NonNull CheckBox selectCheckbox,
      @NonNull TextView submitTimeTv, @NonNull TextView timestamp, @NonNull RelativeLayout titleLl,
      @NonNull TextView titleTv, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.bubble = bubble;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.iconLl = iconLl;
    this.ivUserhead = ivUserhead;
    this.line = line;
    this.msgStatus = msgStatus;
    this.processTitleTv = processTitleTv;
    this.rlBubbleOut = rlBubbleOut;
    this.selectCheckbox = selectCheckbox;
    this.submitTimeTv = submitTimeTv;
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
  public static EaseRowSentFanweiApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root carries no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentFanweiApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, even when attachToParent is true. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_sent_fanwei_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentFanweiApproveBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it identifies the lookup that failed. For
    // example, if avatar_icon and bubble resolve but content_ll does not, id is R.id.content_ll.
    int id;
    missingId: {
      id = R.id.avatar_icon;
      // findChildViewById yields null when no descendant has the id, and the check right after
      // turns that into an exit from the block.
      TextView avatarIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.process_title_tv;
      TextView processTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (processTitleTv == null) {
        break missingId;
      }

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      // The found view is assigned to a CheckBox variable, so a view with this id must be a
      // CheckBox or a subclass of it, or the assignment fails with ClassCastException.
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.submit_time_tv;
      TextView submitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTimeTv == null) {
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

      // Reached only when all eighteen lookups returned views. The root is cast and passed first,
      // then the children in the constructor's parameter order.
      return new EaseRowSentFanweiApproveBinding((LinearLayout) rootView, avatarIcon, bubble,
          contentLl, contentTv, iconLl, ivUserhead, line, msgStatus, processTitleTv, rlBubbleOut,
          selectCheckbox, submitTimeTv, timestamp, titleLl, titleTv, tvAck, tvDelivered, tvUserid);
    }
    // getResourceName converts the failing integer id to its package:type/name string, so the
    // NullPointerException message names the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
