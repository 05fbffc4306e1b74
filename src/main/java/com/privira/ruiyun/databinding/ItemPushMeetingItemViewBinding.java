/*
 * Wraps an already-inflated meeting card view whose root is a ConstraintLayout, and exposes each
 * required child view as a typed final field. Instances come only from the static bind method,
 * which takes a view inflated elsewhere. ItemPushRuiyunMeetingViewBinding.bind is one caller: it
 * passes its common child here. bind finds every child by id under the root and passes them all to
 * the private constructor, or throws as soon as one is absent. Every field is assigned once and
 * never changes, so a binding is either complete or never created.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public final class ItemPushMeetingItemViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns it, and container below
   * holds this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Tag view found under approve_reject. Like every field here it is non-null, because bind throws
   * rather than pass a null child to the constructor.
   */
  @NonNull
  public final ColorTagView approveReject;

  @NonNull
  public final ColorTagView approved;

  @NonNull
  public final LinearLayout approvedModify;

  @NonNull
  public final TextView approvedModifyLimit;

  @NonNull
  public final TextView approvedModifyText;

  @NonNull
  public final RelativeLayout approvedWrap;

  @NonNull
  public final TextView audienceCountValue;

  @NonNull
  public final ImageView audienceImg;

  @NonNull
  public final TextView audienceValue;

  /**
   * A ConstraintLayout Barrier is a layout helper, not a drawn widget. If a view of another class
   * carries barrier_line, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Barrier barrierLine;

  /**
   * Typed only as View, so any view class under bo_line satisfies the lookup; the same holds for
   * centerView and line.
   */
  @NonNull
  public final View boLine;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView meetingType;

  @NonNull
  public final TextView offlineMeeting;

  @NonNull
  public final ConstraintLayout optLayout;

  @NonNull
  public final TextView peopleCountValue;

  @NonNull
  public final ImageView peopleImg;

  @NonNull
  public final TextView peopleValue;

  @NonNull
  public final TextView repeat;

  /**
   * Not found by a lookup: bind assigns the root itself here, so container and rootView always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView timeLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView topIcon;

  /**
   * Private, so bind is the only path that builds a binding. It stores each argument as given and
   * checks nothing, relying on bind to have rejected nulls.
   */
  private ItemPushMeetingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorTagView approveReject, @NonNull ColorTagView approved,
      @NonNull LinearLayout approvedModify, @NonNull TextView approvedModifyLimit,
      @NonNull TextView approvedModifyText, @NonNull RelativeLayout approvedWrap,
      @NonNull TextView audienceCountValue, @NonNull ImageView audienceImg,
      @NonNull TextView audienceValue, @NonNull Barrier barrierLine, @NonNull View boLine,
      @NonNull View centerView, @NonNull TextView endTime, @NonNull TextView goDetail,
      @NonNull View line, @NonNull ImageView locationImg, @NonNull TextView locationValue,
      @NonNull TextView meetingType, @NonNull TextView offlineMeeting,
      @NonNull ConstraintLayout optLayout, @NonNull TextView peopleCountValue,
      @NonNull ImageView peopleImg, @NonNull TextView peopleValue, @NonNull TextView repeat,
      @NonNull ConstraintLayout container, @NonNull TextView startTime, @NonNull TextView state,
      @NonNull ImageView timeLine, @NonNull TextView title, @NonNull ImageView topBg,
      @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.approveReject = approveReject;
    this.approved = approved;
    this.approvedModify = approvedModify;
    this.approvedModifyLimit = approvedModifyLimit;
    this.approvedModifyText = approvedModifyText;
    this.approvedWrap = approvedWrap;
    this.audienceCountValue = audienceCountValue;
    this.audienceImg = audienceImg;
    this.audienceValue = audienceValue;
    this.barrierLine = barrierLine;
    this.boLine = boLine;
    this.centerView = centerView;
    this.endTime = endTime;
    this.goDetail = goDetail;
    this.line = line;
    this.locationImg = locationImg;
    this.locationValue = locationValue;
    this.meetingType = meetingType;
    this.offlineMeeting = offlineMeeting;
    this.optLayout = optLayout;
    this.peopleCountValue = peopleCountValue;
    this.peopleImg = peopleImg;
    this.peopleValue = peopleValue;
    this.repeat = repeat;
    this.container = container;
    this.startTime = startTime;
    this.state = state;
    this.timeLine = timeLine;
    this.title = title;
    this.topBg = topBg;
    this.topIcon = topIcon;
  }

  /**
   * Satisfies ViewBinding by returning the root, which is the same instance as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when every lookup succeeds, and rootView must itself be a
   * ConstraintLayout or the casts throw ClassCastException. For example, suppose the layout has
   * every id up to repeat but lacks start_time. Then id holds R.id.start_time at the break, and
   * the exception message names that resource.
   */
  @NonNull
  public static ItemPushMeetingItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: any break skips the return and lands on the throw below, with id still
    // holding the id whose lookup just failed. The block cannot end normally because its last
    // statement is a return.
    missingId: {
      id = R.id.approve_reject;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has this id. The generic result is cast to ColorTagView by this
      // assignment.
      ColorTagView approveReject = ViewBindings.findChildViewById(rootView, id);
      if (approveReject == null) {
        break missingId;
      }

      id = R.id.approved;
      ColorTagView approved = ViewBindings.findChildViewById(rootView, id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.approved_modify;
      LinearLayout approvedModify = ViewBindings.findChildViewById(rootView, id);
      if (approvedModify == null) {
        break missingId;
      }

      id = R.id.approved_modify_limit;
      TextView approvedModifyLimit = ViewBindings.findChildViewById(rootView, id);
      if (approvedModifyLimit == null) {
        break missingId;
      }

      id = R.id.approved_modify_text;
      TextView approvedModifyText = ViewBindings.findChildViewById(rootView, id);
      if (approvedModifyText == null) {
        break missingId;
      }

      id = R.id.approved_wrap;
      RelativeLayout approvedWrap = ViewBindings.findChildViewById(rootView, id);
      if (approvedWrap == null) {
        break missingId;
      }

      id = R.id.audience_count_value;
      TextView audienceCountValue = ViewBindings.findChildViewById(rootView, id);
      if (audienceCountValue == null) {
        break missingId;
      }

      id = R.id.audience_img;
      ImageView audienceImg = ViewBindings.findChildViewById(rootView, id);
      if (audienceImg == null) {
        break missingId;
      }

      id = R.id.audience_value;
      TextView audienceValue = ViewBindings.findChildViewById(rootView, id);
      if (audienceValue == null) {
        break missingId;
      }

      id = R.id.barrier_line;
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.bo_line;
      View boLine = ViewBindings.findChildViewById(rootView, id);
      if (boLine == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      // This and the title lookup name the app R class in full; it is the same class as the
      // imported R.
      id = com.wuhanyixing.ruiyun.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.location_value;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.meeting_type;
      TextView meetingType = ViewBindings.findChildViewById(rootView, id);
      if (meetingType == null) {
        break missingId;
      }

      id = R.id.offline_meeting;
      TextView offlineMeeting = ViewBindings.findChildViewById(rootView, id);
      if (offlineMeeting == null) {
        break missingId;
      }

      id = R.id.opt_layout;
      ConstraintLayout optLayout = ViewBindings.findChildViewById(rootView, id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.people_count_value;
      TextView peopleCountValue = ViewBindings.findChildViewById(rootView, id);
      if (peopleCountValue == null) {
        break missingId;
      }

      id = R.id.people_img;
      ImageView peopleImg = ViewBindings.findChildViewById(rootView, id);
      if (peopleImg == null) {
        break missingId;
      }

      id = R.id.people_value;
      TextView peopleValue = ViewBindings.findChildViewById(rootView, id);
      if (peopleValue == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      // The root fills the container slot, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier lookups have already
      // run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time_line;
      ImageView timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again and passed both as rootView
      // and as container.
      return new ItemPushMeetingItemViewBinding((ConstraintLayout) rootView, approveReject,
          approved, approvedModify, approvedModifyLimit, approvedModifyText, approvedWrap,
          audienceCountValue, audienceImg, audienceValue, barrierLine, boLine, centerView, endTime,
          goDetail, line, locationImg, locationValue, meetingType, offlineMeeting, optLayout,
          peopleCountValue, peopleImg, peopleValue, repeat, container, startTime, state, timeLine,
          title, topBg, topIcon);
    }
    // getResources().getResourceName converts the failed int id into its full resource name, of
    // the form package:type/entry, so the message is readable. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null return, so callers get either a fully
    // populated binding or no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
