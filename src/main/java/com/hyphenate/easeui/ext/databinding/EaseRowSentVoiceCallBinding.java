/*
 * Wraps the ease_row_sent_voice_call layout, exposing its LinearLayout root and ten child views as
 * final typed fields. Both inflate overloads end in bind. bind looks up each child by resource id
 * in a fixed order and builds the binding only when all ten are found. If an id is absent, bind
 * throws a NullPointerException naming the first missing view's resource, so a returned binding
 * never holds a null view.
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

public final class EaseRowSentVoiceCallBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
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
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * stored exactly as passed, with no checks of their own.
   */
  private EaseRowSentVoiceCallBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull ImageView ivCallIcon, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull CheckBox selectCheckbox,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvChatcontent,
      @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflater returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.ease_row_sent_voice_call, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so a caller asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the returned binding's root is already in the parent
    // when attaching was requested.
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVoiceCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from bubble to tv_userid, and the earliest absent view is the one reported; for
    // example, if tv_ack and tv_userid are both missing, the message names tv_ack.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new EaseRowSentVoiceCallBinding((LinearLayout) rootView, bubble, ivCallIcon,
          ivUserhead, msgStatus, selectCheckbox, timestamp, tvAck, tvChatcontent, tvDelivered,
          tvUserid);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
