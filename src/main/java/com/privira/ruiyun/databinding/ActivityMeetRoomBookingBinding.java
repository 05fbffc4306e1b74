package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.privira.ruiyun.mvi.renlario.view.MeetRoomView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_meet_room_booking. The views are passed to the constructor already resolved.
 */
public abstract class ActivityMeetRoomBookingBinding extends ViewDataBinding {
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
  public final ConstraintLayout meetingRepeatDetailLayout;

  @NonNull
  public final View meetingRepeatDetailLine;

  @NonNull
  public final TextView meetingRepeatDetailTitle;

  @NonNull
  public final TextView meetingRepeatDetailValue;

  @NonNull
  public final ConstraintLayout meetingRepeatLayout;

  @NonNull
  public final ShadowRelativeLayout meetingRepeatLayoutWrap;

  @NonNull
  public final TextView meetingRepeatTitle;

  @NonNull
  public final TextView meetingRepeatValue;

  @NonNull
  public final ConstraintLayout meetingTimeLayout;

  @NonNull
  public final TextView meetingTimeTitle;

  @NonNull
  public final TextView meetingTimeValue;

  @NonNull
  public final TextView meetingTypeDetailRepeat;

  @NonNull
  public final TextView meetingTypeHost;

  @NonNull
  public final TextView meetingTypeOrg;

  @NonNull
  public final TextView meetingTypeRepeat;

  @NonNull
  public final TextView meetingTypeTime;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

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

  protected ActivityMeetRoomBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAttendanceCommitBinding commitLayout, ApplyInputView inputView, MeetRoomView meetRoomView, ConstraintLayout meetingHostLayout, TextView meetingHostTitle, TextView meetingHostValue, ShadowRelativeLayout meetingHostWrap, ConstraintLayout meetingOrgLayout, TextView meetingOrgTitle, TextView meetingOrgValue, ShadowRelativeLayout meetingOrgWrap, ConstraintLayout meetingRepeatDetailLayout, View meetingRepeatDetailLine, TextView meetingRepeatDetailTitle, TextView meetingRepeatDetailValue, ConstraintLayout meetingRepeatLayout, ShadowRelativeLayout meetingRepeatLayoutWrap, TextView meetingRepeatTitle, TextView meetingRepeatValue, ConstraintLayout meetingTimeLayout, TextView meetingTimeTitle, TextView meetingTimeValue, TextView meetingTypeDetailRepeat, TextView meetingTypeHost, TextView meetingTypeOrg, TextView meetingTypeRepeat, TextView meetingTypeTime, ConstraintLayout rootLayout, NestedScrollView scrollLayout, TitleBar titleBar, ImageView titleClear, EditText titleEdit, RelativeLayout titleEditWrap, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.meetingRepeatDetailLayout = meetingRepeatDetailLayout;
    this.meetingRepeatDetailLine = meetingRepeatDetailLine;
    this.meetingRepeatDetailTitle = meetingRepeatDetailTitle;
    this.meetingRepeatDetailValue = meetingRepeatDetailValue;
    this.meetingRepeatLayout = meetingRepeatLayout;
    this.meetingRepeatLayoutWrap = meetingRepeatLayoutWrap;
    this.meetingRepeatTitle = meetingRepeatTitle;
    this.meetingRepeatValue = meetingRepeatValue;
    this.meetingTimeLayout = meetingTimeLayout;
    this.meetingTimeTitle = meetingTimeTitle;
    this.meetingTimeValue = meetingTimeValue;
    this.meetingTypeDetailRepeat = meetingTypeDetailRepeat;
    this.meetingTypeHost = meetingTypeHost;
    this.meetingTypeOrg = meetingTypeOrg;
    this.meetingTypeRepeat = meetingTypeRepeat;
    this.meetingTypeTime = meetingTypeTime;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.titleBar = titleBar;
    this.titleClear = titleClear;
    this.titleEdit = titleEdit;
    this.titleEditWrap = titleEditWrap;
    this.titleShadowRl = titleShadowRl;
  }

  @NonNull
  public static ActivityMeetRoomBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetRoomBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetRoomBookingBinding>inflateInternal(inflater, R.layout.activity_meet_room_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetRoomBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetRoomBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetRoomBookingBinding>inflateInternal(inflater, R.layout.activity_meet_room_booking, null, false, component);
  }

  public static ActivityMeetRoomBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetRoomBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetRoomBookingBinding) bind(component, view, R.layout.activity_meet_room_booking);
  }
}
