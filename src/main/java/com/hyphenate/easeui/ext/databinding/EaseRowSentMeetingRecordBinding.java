/*
 * Maps the ease_row_sent_meeting_record layout onto fifteen typed child view fields plus its
 * LinearLayout root. inflate creates the layout, attaches it to a parent if asked, and passes the
 * root to bind. bind searches for each child by ID in declaration order and throws a
 * NullPointerException naming the first ID it cannot find. Because the constructor is private and
 * called only after every lookup succeeds, a returned binding never holds a null field.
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

public final class EaseRowSentMeetingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Declared as a plain View, so the lookup accepts any widget class under head_line_view.
   */
  @NonNull
  public final View headLineView;

  /**
   * Must be a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout initiatorLl;

  @NonNull
  public final TextView initiatorTv;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView meetingCameraIv;

  /**
   * Paired by name with meetingStatueTv below. Both are found independently by ID, and nothing
   * here checks that one contains the other.
   */
  @NonNull
  public final LinearLayout meetingStatueLl;

  @NonNull
  public final TextView meetingStatueTv;

  @NonNull
  public final TextView meetingTitleTv;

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
   * Assigns the references bind has already checked for null, in the same order as its parameter
   * list.
   */
  private EaseRowSentMeetingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull View headLineView,
      @NonNull LinearLayout initiatorLl, @NonNull TextView initiatorTv,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView meetingCameraIv,
      @NonNull LinearLayout meetingStatueLl, @NonNull TextView meetingStatueTv,
      @NonNull TextView meetingTitleTv, @NonNull ImageView msgStatus,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.headLineView = headLineView;
    this.initiatorLl = initiatorLl;
    this.initiatorTv = initiatorTv;
    this.ivUserhead = ivUserhead;
    this.meetingCameraIv = meetingCameraIv;
    this.meetingStatueLl = meetingStatueLl;
    this.meetingStatueTv = meetingStatueTv;
    this.meetingTitleTv = meetingTitleTv;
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

  /**
   * Delegates with a null parent and no attaching, so the root is returned detached and without
   * parent-based LayoutParams.
   */
  @NonNull
  public static EaseRowSentMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout's root. With true,
    // the inflater would return the parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.ease_row_sent_meeting_record, parent, false);
    // Attaching is done here instead of by the inflater, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentMeetingRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error below.
    int id;
    // Each block records its ID before searching, so after a break, id names the child that
    // failed. Children after it are not searched.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.head_line_view;
      View headLineView = ViewBindings.findChildViewById(rootView, id);
      if (headLineView == null) {
        break missingId;
      }

      id = R.id.initiator_ll;
      LinearLayout initiatorLl = ViewBindings.findChildViewById(rootView, id);
      if (initiatorLl == null) {
        break missingId;
      }

      id = R.id.initiator_tv;
      TextView initiatorTv = ViewBindings.findChildViewById(rootView, id);
      if (initiatorTv == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      // An absent meeting_camera_iv stops binding even if every later view exists. No field is
      // optional in this binding.
      id = R.id.meeting_camera_iv;
      ImageView meetingCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (meetingCameraIv == null) {
        break missingId;
      }

      id = R.id.meeting_statue_ll;
      LinearLayout meetingStatueLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatueLl == null) {
        break missingId;
      }

      id = R.id.meeting_statue_tv;
      TextView meetingStatueTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatueTv == null) {
        break missingId;
      }

      id = R.id.meeting_title_tv;
      TextView meetingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitleTv == null) {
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

      // Requires the layout root to be a LinearLayout. If it is another class, a
      // ClassCastException is thrown here instead of the missing-view error.
      return new EaseRowSentMeetingRecordBinding((LinearLayout) rootView, bubble, headLineView,
          initiatorLl, initiatorTv, ivUserhead, meetingCameraIv, meetingStatueLl, meetingStatueTv,
          meetingTitleTv, msgStatus, rlBubbleOut, timestamp, tvAck, tvDelivered, tvUserid);
    }
    // Converts the failed int ID with getResourceName. A missing timestamp, for example, yields a
    // message ending in ":id/timestamp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
