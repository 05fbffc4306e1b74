/*
 * Binds the children of the ease_row_sent_user_card layout to typed fields, so user-card row code
 * holds direct references instead of searching the view tree. Either inflate method inflates the
 * layout and passes its root to bind, and bind can also be called on an existing root. bind checks
 * thirteen children in a set order, and the private constructor runs only once all thirteen are
 * present. Failure is an exception that names the first absent id.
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

public final class EaseRowSentUserCardBinding implements ViewBinding {
  /**
   * Root LinearLayout, readable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  /**
   * Private constructor; it does no checking because bind has already ensured that none of the
   * thirteen views is null.
   */
  private EaseRowSentUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView headImageView,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView showLine, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid,
      @NonNull TextView userCard, @NonNull TextView userId, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.rlBubbleOut = rlBubbleOut;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the manual addView
    // below runs just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_sent_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentUserCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Each required view is fetched in turn; the id variable is updated before each fetch so
      // that a break leaves it holding the id that was not found.
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // The lookup uses the id exactly as spelled, so the layout must declare the same name.
      id = R.id.head_Image_view;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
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

      // user_card, user_id and user_nick_name are checked last, so a layout missing one of them is
      // reported only if everything before it was found.
      id = R.id.user_card;
      TextView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // Every lookup matched; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new EaseRowSentUserCardBinding((LinearLayout) rootView, bubble, headImageView,
          ivUserhead, msgStatus, rlBubbleOut, showLine, timestamp, tvAck, tvDelivered, tvUserid,
          userCard, userId, userNickName);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
