/*
 * Holds typed references to each view of a booking form. The form has a title entry with a clear
 * button and a scrolling body. The body holds time, repeat, repeat-detail, host and organizer
 * rows, plus a room view, a time range view, a contact list, an input area and a commit bar. A
 * subclass locates the views and passes them to the constructor, which assigns each one to a final
 * field exactly once. Callers read and update the form only through these fields.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.privira.ruiyun.mvi.renlario.view.MeetRoomView;
import com.privira.ruiyun.mvi.schedule.view.AddContactListView;
import com.privira.ruiyun.mvi.schedule.view.HorizontalTimeRangeView;

public abstract class ActivityMeetingBookingBinding extends ViewDataBinding {
  @NonNull
  public final AddContactListView addContactList;

  /**
   * This is a nested binding for an included layout rather than a view, so the views inside that
   * layout are reached through it rather than through fields here.
   */
  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final ApplyInputView inputView;

  @NonNull
  public final MeetRoomView meetRoomView;

  @NonNull
  public final ConstraintLayout meetingHostLayout;

  @NonNull
  public final TextView meetingHostTitle;

  @NonNull
  public final TextView meetingHostValue;

  /**
   * The host and organizer rows each use the same set of types: a ShadowRelativeLayout wrap, a
   * ConstraintLayout, a type label, and a title and value TextView.
   */
  @NonNull
  public final ShadowRelativeLayout meetingHostWrap;

  @NonNull
  public final ConstraintLayout meetingOrgLayout;

  @NonNull
  public final TextView meetingOrgTitle;

  @NonNull
  public final TextView meetingOrgValue;

  @NonNull
  public final ShadowRelativeLayout meetingOrgWrap;

  @NonNull
  public final TextView meetingRepeatDetailTitle;

  @NonNull
  public final TextView meetingRepeatDetailValue;

  @NonNull
  public final ConstraintLayout meetingRepeatLayout;

  @NonNull
  public final TextView meetingRepeatTitle;

  /**
   * meetingRepeatTv is declared as a ColorTagView, while the repeat title and value beside it are
   * plain TextViews.
   */
  @NonNull
  public final ColorTagView meetingRepeatTv;

  @NonNull
  public final TextView meetingRepeatValue;

  @NonNull
  public final TextView meetingTimeTitle;

  @NonNull
  public final ImageView meetingTimeTitleIc;

  @NonNull
  public final ImageView meetingTimeTitleIc1;

  @NonNull
  public final ShadowRelativeLayout meetingTimeWrap;

  @NonNull
  public final TextView meetingTimeValue;

  @NonNull
  public final TextView meetingTypeRepeat;

  /**
   * meetingTypeTime and meetingtypeTime are separate fields that differ only in letter case. Both
   * are TextViews, so using one in place of the other still compiles and silently updates the
   * wrong view.
   */
  @NonNull
  public final TextView meetingTypeTime;

  @NonNull
  public final ConstraintLayout meetingrepeatTimeLayout;

  @NonNull
  public final TextView meetingtypeDetailRepeat;

  @NonNull
  public final TextView meetingtypeHost;

  @NonNull
  public final TextView meetingtypeOrg;

  @NonNull
  public final TextView meetingtypeTime;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * scroolWrap is the ShadowRelativeLayout kept apart from scrollLayout, the NestedScrollView; use
   * the name as spelled.
   */
  @NonNull
  public final ShadowRelativeLayout scroolWrap;

  @NonNull
  public final ImageView titleIcontitle;

  @NonNull
  public final HorizontalTimeRangeView timeRangeView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView titleClear;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RelativeLayout titleEditWrap;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Sixteen parameters are TextViews, and there are also five ConstraintLayouts, five
   * ShadowRelativeLayouts and four ImageViews. The compiler therefore cannot catch two swapped
   * arguments of the same type: a subclass must pass them in exactly this order, or fields will
   * point at the wrong views.
   */
  public ActivityMeetingBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddContactListView addContactList,
      ViewAttendanceCommitBinding commitLayout, ApplyInputView inputView,
      MeetRoomView meetRoomView, ConstraintLayout meetingHostLayout, TextView meetingHostTitle,
      TextView meetingHostValue, ShadowRelativeLayout meetingHostWrap,
      ConstraintLayout meetingOrgLayout, TextView meetingOrgTitle, TextView meetingOrgValue,
      ShadowRelativeLayout meetingOrgWrap, TextView meetingRepeatDetailTitle,
      TextView meetingRepeatDetailValue, ConstraintLayout meetingRepeatLayout,
      TextView meetingRepeatTitle, ColorTagView meetingRepeatTv, TextView meetingRepeatValue,
      TextView meetingTimeTitle, ImageView meetingTimeTitleIc, ImageView meetingTimeTitleIc1,
      ShadowRelativeLayout meetingTimeWrap, TextView meetingTimeValue, TextView meetingTypeRepeat,
      TextView meetingTypeTime, ConstraintLayout meetingrepeatTimeLayout,
      TextView meetingtypeDetailRepeat, TextView meetingtypeHost, TextView meetingtypeOrg,
      TextView meetingtypeTime, ConstraintLayout rootLayout, NestedScrollView scrollLayout,
      ShadowRelativeLayout scroolWrap, ImageView titleIcontitle,
      HorizontalTimeRangeView timeRangeView, TitleBar titleBar, ImageView titleClear,
      EditText titleEdit, RelativeLayout titleEditWrap, ShadowRelativeLayout titleShadowRl) {
    // _localFieldCount gives the base class the number of observable fields it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line is the only write to its final field, so a view reference never changes after
    // construction.
    this.addContactList = addContactList;
    this.commitLayout = commitLayout;
    this.inputView = inputView;
    this.meetRoomView = meetRoomView;
    this.meetingHostLayout = meetingHostLayout;
    this.meetingHostTitle = meetingHostTitle;
    this.meetingHostValue = meetingHostValue;
    this.meetingHostWrap = meetingHostWrap;
    this.meetingOrgLayout = meetingOrgLayout;
    this.meetingOrgTitle = meetingOrgTitle;
    this.meetingOrgValue = meetingOrgValue;
    this.meetingOrgWrap = meetingOrgWrap;
    this.meetingRepeatDetailTitle = meetingRepeatDetailTitle;
    this.meetingRepeatDetailValue = meetingRepeatDetailValue;
    this.meetingRepeatLayout = meetingRepeatLayout;
    this.meetingRepeatTitle = meetingRepeatTitle;
    this.meetingRepeatTv = meetingRepeatTv;
    this.meetingRepeatValue = meetingRepeatValue;
    this.meetingTimeTitle = meetingTimeTitle;
    this.meetingTimeTitleIc = meetingTimeTitleIc;
    this.meetingTimeTitleIc1 = meetingTimeTitleIc1;
    this.meetingTimeWrap = meetingTimeWrap;
    this.meetingTimeValue = meetingTimeValue;
    this.meetingTypeRepeat = meetingTypeRepeat;
    this.meetingTypeTime = meetingTypeTime;
    this.meetingrepeatTimeLayout = meetingrepeatTimeLayout;
    this.meetingtypeDetailRepeat = meetingtypeDetailRepeat;
    this.meetingtypeHost = meetingtypeHost;
    this.meetingtypeOrg = meetingtypeOrg;
    this.meetingtypeTime = meetingtypeTime;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.scroolWrap = scroolWrap;
    this.titleIcontitle = titleIcontitle;
    this.timeRangeView = timeRangeView;
    this.titleBar = titleBar;
    this.titleClear = titleClear;
    this.titleEdit = titleEdit;
    this.titleEditWrap = titleEditWrap;
    this.titleShadowRl = titleShadowRl;
  }
}
