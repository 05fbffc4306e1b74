/*
 * Gives typed access to the eleven child views of the ease_row_received_remote_connect_call
 * layout, whose root is a LinearLayout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each required ID in a fixed order and builds an instance only when
 * every lookup succeeds. The first ID it cannot find ends the lookup and is reported as a
 * NullPointerException that names that resource. All fields are final, so a binding keeps the same
 * views for its whole life.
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

import com.privira.base.ui.tag.ColorTagView;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedRemoteConnectCallBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout. A root of another type therefore fails with
   * ClassCastException, and only after all eleven lookups have passed.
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
  public final ColorTagView resignTag;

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
  public final TextView tvUserid;

  @NonNull
  public final TextView videoTip;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null
   * reference for every argument.
   */
  private EaseRowReceivedRemoteConnectCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull ColorTagView resignTag, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView showLine, @NonNull TextView subContent, @NonNull TextView timestamp,
      @NonNull TextView titleTv, @NonNull TextView tvUserid, @NonNull TextView videoTip) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.showLine = showLine;
    this.subContent = subContent;
    this.timestamp = timestamp;
    this.titleTv = titleTv;
    this.tvUserid = tvUserid;
    this.videoTip = videoTip;
  }

  /**
   * Returns the exact view that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static EaseRowReceivedRemoteConnectCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedRemoteConnectCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here. This lets the inflater build the
    // root's layout parameters for parent, and attachment happens separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_row_received_remote_connect_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. A layout missing a required ID therefore
    // throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedRemoteConnectCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the resource that was
    // not found so the code after the block can report it.
    missingId: {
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

      id = R.id.resign_tag;
      ColorTagView resignTag = ViewBindings.findChildViewById(rootView, id);
      if (resignTag == null) {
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

      // Reached only when all eleven lookups found a view. A root without video_tip, for example,
      // breaks out at the last check and never gets here.
      return new EaseRowReceivedRemoteConnectCallBinding((LinearLayout) rootView, arrow, bubble,
          ivUserhead, resignTag, rlBubbleOut, showLine, subContent, timestamp, titleTv, tvUserid,
          videoTip);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
