/*
 * Holds typed references to the child views of the ease_row_received_meeting_record row layout,
 * whose root must be a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * all thirteen child views by ID and hands them to the private constructor. An instance keeps no
 * state beyond these final view references, so it stays tied to the one inflated row it was built
 * from.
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

public final class EaseRowReceivedMeetingRecordBinding implements ViewBinding {
  /**
   * The inflated row itself, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  /**
   * Declared as a plain View, so callers need a cast to use anything beyond View members.
   */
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
  public final LinearLayout meetingStatueLl;

  @NonNull
  public final TextView meetingStatueTv;

  @NonNull
  public final TextView meetingTitleTv;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so bind is the only way to get an instance; the constructor only stores references
   * that bind has already checked for null.
   */
  private EaseRowReceivedMeetingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull View headLineView,
      @NonNull LinearLayout initiatorLl, @NonNull TextView initiatorTv,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView meetingCameraIv,
      @NonNull LinearLayout meetingStatueLl, @NonNull TextView meetingStatueTv,
      @NonNull TextView meetingTitleTv, @NonNull ColorTagView resignTag,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView timestamp, @NonNull TextView tvUserid) {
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
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static EaseRowReceivedMeetingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedMeetingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is still used by the inflater to build
    // fitting layout params for the root.
    View root = inflater.inflate(R.layout.ease_row_received_meeting_record, parent, false);
    // Inflating with attachToRoot true would return the parent rather than the row, so attaching
    // is done here and root stays the row that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, such as a reused row; the root must be a LinearLayout, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static EaseRowReceivedMeetingRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to the single error path below it. id is set
    // before each lookup, so after a break it names the view that was missing. For example, if
    // bubble is found but head_line_view is not, the block exits with id = R.id.head_line_view and
    // the later IDs are never checked.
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

      // Reached only when all thirteen lookups have succeeded.
      return new EaseRowReceivedMeetingRecordBinding((LinearLayout) rootView, bubble, headLineView,
          initiatorLl, initiatorTv, ivUserhead, meetingCameraIv, meetingStatueLl, meetingStatueTv,
          meetingTitleTv, resignTag, rlBubbleOut, timestamp, tvUserid);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, which
    // keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
