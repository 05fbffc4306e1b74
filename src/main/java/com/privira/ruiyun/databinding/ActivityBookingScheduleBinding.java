package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.privira.ruiyun.mvi.schedule.view.AddContactListView;
import com.privira.ruiyun.mvi.schedule.view.HorizontalTimeRangeView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_booking_schedule. The views are passed to the constructor already resolved.
 */
public abstract class ActivityBookingScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AddContactListView addContact;

  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final ApplyInputView inputView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView noticeArrow;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final ConstraintLayout noticeWrap;

  @NonNull
  public final ConstraintLayout participantLayout;

  @NonNull
  public final TextView participantTitle;

  @NonNull
  public final TextView participantType;

  @NonNull
  public final TextView participantValue;

  @NonNull
  public final ImageView repeatArrow;

  @NonNull
  public final TextView repeatTime;

  @NonNull
  public final TextView repeatTip;

  @NonNull
  public final ConstraintLayout repeatWrap;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final HorizontalTimeRangeView timeRange;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView titleClear;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  protected ActivityBookingScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, AddContactListView addContact, ViewAttendanceCommitBinding commitLayout, ApplyInputView inputView, View line, ImageView noticeArrow, TextView noticeTime, ConstraintLayout noticeWrap, ConstraintLayout participantLayout, TextView participantTitle, TextView participantType, TextView participantValue, ImageView repeatArrow, TextView repeatTime, TextView repeatTip, ConstraintLayout repeatWrap, NestedScrollView scrollLayout, HorizontalTimeRangeView timeRange, TitleBar titleBar, ImageView titleClear, EditText titleEdit, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContact = addContact;
    this.commitLayout = commitLayout;
    this.inputView = inputView;
    this.line = line;
    this.noticeArrow = noticeArrow;
    this.noticeTime = noticeTime;
    this.noticeWrap = noticeWrap;
    this.participantLayout = participantLayout;
    this.participantTitle = participantTitle;
    this.participantType = participantType;
    this.participantValue = participantValue;
    this.repeatArrow = repeatArrow;
    this.repeatTime = repeatTime;
    this.repeatTip = repeatTip;
    this.repeatWrap = repeatWrap;
    this.scrollLayout = scrollLayout;
    this.timeRange = timeRange;
    this.titleBar = titleBar;
    this.titleClear = titleClear;
    this.titleEdit = titleEdit;
    this.titleShadowRl = titleShadowRl;
  }

  @NonNull
  public static ActivityBookingScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingScheduleBinding>inflateInternal(inflater, R.layout.activity_booking_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingScheduleBinding>inflateInternal(inflater, R.layout.activity_booking_schedule, null, false, component);
  }

  public static ActivityBookingScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookingScheduleBinding) bind(component, view, R.layout.activity_booking_schedule);
  }
}
