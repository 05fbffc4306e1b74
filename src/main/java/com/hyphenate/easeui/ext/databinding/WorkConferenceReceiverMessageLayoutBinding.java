/*
 * Gives typed access to the root LinearLayout and the twenty-five child views of the
 * work_conference_receiver_message_layout resource. The two inflate overloads inflate that
 * resource and pass the view to bind; bind can also be called directly with an existing view. bind
 * resolves every id before it builds the object, so either a complete binding with no null field
 * comes back or a NullPointerException names the first id it could not find. Compared with the
 * binding for work_conference_message_layout, this one has resignTag and no msgStatus, tvAck or
 * tvDelivered.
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
 * Every field is final and set only in the private constructor, so a binding is fixed to the view
 * objects found when it was built.
 */
public final class WorkConferenceReceiverMessageLayoutBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts its argument to that type when it calls the
   * constructor; a root of any other class throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields map one-to-one to child ids, for example resignTag to R.id.resign_tag; each is
   * guaranteed non-null because construction happens only after every lookup has succeeded.
   */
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
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final ColorTagView viewDetails;

  /**
   * Parameters follow the field order exactly; the constructor only stores them, leaving all
   * checking to bind.
   */
  private WorkConferenceReceiverMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audienceLl, @NonNull TextView audienceTv,
      @NonNull TextView audienceTvPre, @NonNull RelativeLayout bubble,
      @NonNull ColorTagView hasEnd, @NonNull View headLineView, @NonNull LinearLayout initiatorLl,
      @NonNull TextView initiatorTv, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView meetingCameraIv, @NonNull TextView meetingStartEndTv,
      @NonNull LinearLayout meetingStatueLl, @NonNull TextView meetingStatueTv,
      @NonNull TextView meetingTitleTv, @NonNull LinearLayout participantLl,
      @NonNull TextView participantTv, @NonNull TextView participantTvPre,
      @NonNull LinearLayout passwordLl, @NonNull TextView passwordTv,
      @NonNull TextView passwordTvPre, @NonNull ColorTagView resignTag,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView timestamp,
      @NonNull TextView tvUserid, @NonNull ColorTagView viewDetails) {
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
    this.participantLl = participantLl;
    this.participantTv = participantTv;
    this.participantTvPre = participantTvPre;
    this.passwordLl = passwordLl;
    this.passwordTv = passwordTv;
    this.passwordTvPre = passwordTvPre;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.viewDetails = viewDetails;
  }

  /**
   * Hands back the LinearLayout that bind was given, which is the view to add to a container when
   * inflate was told not to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent and
   * no layout parameters from one.
   */
  @NonNull
  public static WorkConferenceReceiverMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkConferenceReceiverMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view: parent only shapes the root's layout parameters,
    // and the attach decision is made on the next lines.
    View root = inflater.inflate(R.layout.work_conference_receiver_message_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly;
    // because adding happens before bind, a failed bind leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is a LinearLayout whose children include all twenty-five ids below, not
   * only on views made by inflate.
   */
  @NonNull
  public static WorkConferenceReceiverMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Every null check breaks out of this labelled block, so the code after it handles the failure
    // for all twenty-five views in one place.
    missingId: {
      // Order decides which id is reported: with both resign_tag and rl_bubble_out missing, the
      // scan stops at resign_tag and never reaches rl_bubble_out.
      id = R.id.audience_ll;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // child has the id; a child with the id but of the wrong class throws a ClassCastException
      // on this assignment.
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

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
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

      // Reached only with every local non-null; the cast of rootView is the only check left at
      // this point.
      return new WorkConferenceReceiverMessageLayoutBinding((LinearLayout) rootView, audienceLl,
          audienceTv, audienceTvPre, bubble, hasEnd, headLineView, initiatorLl, initiatorTv,
          ivUserhead, meetingCameraIv, meetingStartEndTv, meetingStatueLl, meetingStatueTv,
          meetingTitleTv, participantLl, participantTv, participantTvPre, passwordLl, passwordTv,
          passwordTvPre, resignTag, rlBubbleOut, timestamp, tvUserid, viewDetails);
    }
    // id still holds the value set just before the failed check; getResourceName expands it to the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_userid, for instance, produces the fixed prefix followed by a name ending in
    // id/tv_userid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
