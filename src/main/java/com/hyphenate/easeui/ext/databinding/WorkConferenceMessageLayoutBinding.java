/*
 * Gives typed access to the root LinearLayout and the twenty-seven child views of the
 * work_conference_message_layout resource. Callers either pass a LayoutInflater to an inflate
 * overload, which inflates the resource and hands the result to bind, or pass an already inflated
 * view straight to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so a built instance holds a non-null
 * reference in every field. If an id is absent, no instance is made and a NullPointerException
 * naming that id is thrown instead.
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

/**
 * Instances never change: every field is final and assigned once in the constructor, so a binding
 * keeps pointing at the same view objects for its whole life.
 */
public final class WorkConferenceMessageLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class; a root of another
   * type fails with a ClassCastException, and only after all the child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audienceLl;

  @NonNull
  public final TextView audienceTv;

  @NonNull
  public final TextView audienceTvPre;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ColorTagView hasEnd;

  @NonNull
  public final View headLineView;

  @NonNull
  public final LinearLayout initiatorLl;

  @NonNull
  public final TextView initiatorTv;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView meetingCameraIv;

  @NonNull
  public final TextView meetingStartEndTv;

  @NonNull
  public final LinearLayout meetingStatueLl;

  @NonNull
  public final TextView meetingStatueTv;

  @NonNull
  public final TextView meetingTitleTv;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final LinearLayout participantLl;

  @NonNull
  public final TextView participantTv;

  @NonNull
  public final TextView participantTvPre;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView passwordTvPre;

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

  @NonNull
  public final ColorTagView viewDetails;

  /**
   * Private, so bind is the only way to build an instance; it runs no checks of its own and relies
   * on bind having passed views that were already checked for null.
   */
  private WorkConferenceMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audienceLl, @NonNull TextView audienceTv,
      @NonNull TextView audienceTvPre, @NonNull RelativeLayout bubble,
      @NonNull ColorTagView hasEnd, @NonNull View headLineView, @NonNull LinearLayout initiatorLl,
      @NonNull TextView initiatorTv, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView meetingCameraIv, @NonNull TextView meetingStartEndTv,
      @NonNull LinearLayout meetingStatueLl, @NonNull TextView meetingStatueTv,
      @NonNull TextView meetingTitleTv, @NonNull ImageView msgStatus,
      @NonNull LinearLayout participantLl, @NonNull TextView participantTv,
      @NonNull TextView participantTvPre, @NonNull LinearLayout passwordLl,
      @NonNull TextView passwordTv, @NonNull TextView passwordTvPre,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvUserid, @NonNull ColorTagView viewDetails) {
    this.rootView = rootView;
    this.audienceLl = audienceLl;
    this.audienceTv = audienceTv;
    this.audienceTvPre = audienceTvPre;
    this.bubble = bubble;
    this.hasEnd = hasEnd;
    this.headLineView = headLineView;
    this.initiatorLl = initiatorLl;
    this.initiatorTv = initiatorTv;
    this.ivUserhead = ivUserhead;
    this.meetingCameraIv = meetingCameraIv;
    this.meetingStartEndTv = meetingStartEndTv;
    this.meetingStatueLl = meetingStatueLl;
    this.meetingStatueTv = meetingStatueTv;
    this.meetingTitleTv = meetingTitleTv;
    this.msgStatus = msgStatus;
    this.participantLl = participantLl;
    this.participantTv = participantTv;
    this.participantTvPre = participantTvPre;
    this.passwordLl = passwordLl;
    this.passwordTv = passwordTv;
    this.passwordTvPre = passwordTvPre;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
    this.viewDetails = viewDetails;
  }

  /**
   * Returns the same LinearLayout that bind received; when inflate was called without attaching,
   * the caller has to add this view to its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * resolved against any container, and the view stays detached.
   */
  @NonNull
  public static WorkConferenceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkConferenceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent is passed only so the root's layout parameters
    // are built for it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.work_conference_message_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, as long as it is a LinearLayout whose children carry every id
   * checked below.
   */
  @NonNull
  public static WorkConferenceMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Each failed check breaks out of this block rather than throwing on the spot, so the lookup
    // of the name and the throw are written only once, after the block.
    missingId: {
      // Lookups run in the order shown, and the first null ends the scan. If both msg_status and
      // tv_ack were absent, only msg_status would be reported, because it is checked earlier.
      id = R.id.audience_ll;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child has the id; a child that has the id but is not a LinearLayout
      // fails here with a ClassCastException.
      LinearLayout audienceLl = ViewBindings.findChildViewById(rootView, id);
      if (audienceLl == null) {
        break missingId;
      }

      id = R.id.audience_tv;
      TextView audienceTv = ViewBindings.findChildViewById(rootView, id);
      if (audienceTv == null) {
        break missingId;
      }

      id = R.id.audience_tv_pre;
      TextView audienceTvPre = ViewBindings.findChildViewById(rootView, id);
      if (audienceTvPre == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.has_end;
      ColorTagView hasEnd = ViewBindings.findChildViewById(rootView, id);
      if (hasEnd == null) {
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

      id = R.id.meeting_camera_iv;
      ImageView meetingCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (meetingCameraIv == null) {
        break missingId;
      }

      id = R.id.meeting_start_end_tv;
      TextView meetingStartEndTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingStartEndTv == null) {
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

      id = R.id.participant_ll;
      LinearLayout participantLl = ViewBindings.findChildViewById(rootView, id);
      if (participantLl == null) {
        break missingId;
      }

      id = R.id.participant_tv;
      TextView participantTv = ViewBindings.findChildViewById(rootView, id);
      if (participantTv == null) {
        break missingId;
      }

      id = R.id.participant_tv_pre;
      TextView participantTvPre = ViewBindings.findChildViewById(rootView, id);
      if (participantTvPre == null) {
        break missingId;
      }

      id = R.id.password_ll;
      LinearLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.password_tv_pre;
      TextView passwordTvPre = ViewBindings.findChildViewById(rootView, id);
      if (passwordTvPre == null) {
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

      id = R.id.view_details;
      ColorTagView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups have returned views; this method never
      // attaches the binding's root anywhere.
      return new WorkConferenceMessageLayoutBinding((LinearLayout) rootView, audienceLl, audienceTv,
          audienceTvPre, bubble, hasEnd, headLineView, initiatorLl, initiatorTv, ivUserhead,
          meetingCameraIv, meetingStartEndTv, meetingStatueLl, meetingStatueTv, meetingTitleTv,
          msgStatus, participantLl, participantTv, participantTvPre, passwordLl, passwordTv,
          passwordTvPre, rlBubbleOut, timestamp, tvAck, tvDelivered, tvUserid, viewDetails);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_ack, the message is the fixed prefix followed by a name ending in
    // id/tv_ack, so the absent view can be traced to the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
