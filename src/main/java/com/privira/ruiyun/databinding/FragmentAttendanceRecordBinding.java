package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.mvi.attendance.view.DateTabView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_attendance_record. The views are passed to the constructor already resolved.
 */
public abstract class FragmentAttendanceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attendDateLayout;

  @NonNull
  public final TextView attendDateRecord;

  @NonNull
  public final TextView attendDateTitle;

  @NonNull
  public final ConstraintLayout attendDetail;

  @NonNull
  public final ViewAttendanceDataCardBinding dataCard;

  @NonNull
  public final View authLine;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView calendarExpand;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout checkAuthInfo;

  @NonNull
  public final TextView checkExceptTip;

  @NonNull
  public final TextView checkNormalTip;

  @NonNull
  public final ViewAttendanceCheckinDataCardBinding checkinDataCard;

  @NonNull
  public final DateTabView dateSwitchView;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final TextView monthSummary;

  @NonNull
  public final TextView name;

  @NonNull
  public final AttendanceCheckInItemBinding offWorkItem;

  @NonNull
  public final AttendanceCheckInItemBinding onWorkItem;

  @NonNull
  public final ShadowRelativeLayout otWrap;

  @NonNull
  public final ImageView restImg;

  @NonNull
  public final ConstraintLayout restLayout;

  @NonNull
  public final TextView restTitle;

  @NonNull
  public final TextView ruleLink;

  @NonNull
  public final TextView tvCheckInRule1;

  @NonNull
  public final TextView tvCheckInRule2;

  @NonNull
  public final TextView tvCheckInRule3;

  @NonNull
  public final TextView userFieldValue;

  @NonNull
  public final LinearLayoutCompat view3;

  @NonNull
  public final ShadowRelativeLayout workoutWrap;

  protected FragmentAttendanceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout attendDateLayout, TextView attendDateRecord, TextView attendDateTitle, ConstraintLayout attendDetail, ViewAttendanceDataCardBinding dataCard, View authLine, ImageView avatar, ImageView calendarExpand, CalendarLayout calendarLayout, CalendarView calendarView, ConstraintLayout checkAuthInfo, TextView checkExceptTip, TextView checkNormalTip, ViewAttendanceCheckinDataCardBinding checkinDataCard, DateTabView dateSwitchView, TextView group, TextView groupNum, TextView monthSummary, TextView name, AttendanceCheckInItemBinding offWorkItem, AttendanceCheckInItemBinding onWorkItem, ShadowRelativeLayout otWrap, ImageView restImg, ConstraintLayout restLayout, TextView restTitle, TextView ruleLink, TextView tvCheckInRule1, TextView tvCheckInRule2, TextView tvCheckInRule3, TextView userFieldValue, LinearLayoutCompat view3, ShadowRelativeLayout workoutWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendDateLayout = attendDateLayout;
    this.attendDateRecord = attendDateRecord;
    this.attendDateTitle = attendDateTitle;
    this.attendDetail = attendDetail;
    this.dataCard = dataCard;
    this.authLine = authLine;
    this.avatar = avatar;
    this.calendarExpand = calendarExpand;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.checkAuthInfo = checkAuthInfo;
    this.checkExceptTip = checkExceptTip;
    this.checkNormalTip = checkNormalTip;
    this.checkinDataCard = checkinDataCard;
    this.dateSwitchView = dateSwitchView;
    this.group = group;
    this.groupNum = groupNum;
    this.monthSummary = monthSummary;
    this.name = name;
    this.offWorkItem = offWorkItem;
    this.onWorkItem = onWorkItem;
    this.otWrap = otWrap;
    this.restImg = restImg;
    this.restLayout = restLayout;
    this.restTitle = restTitle;
    this.ruleLink = ruleLink;
    this.tvCheckInRule1 = tvCheckInRule1;
    this.tvCheckInRule2 = tvCheckInRule2;
    this.tvCheckInRule3 = tvCheckInRule3;
    this.userFieldValue = userFieldValue;
    this.view3 = view3;
    this.workoutWrap = workoutWrap;
  }

  @NonNull
  public static FragmentAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceRecordBinding>inflateInternal(inflater, R.layout.fragment_attendance_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendanceRecordBinding>inflateInternal(inflater, R.layout.fragment_attendance_record, null, false, component);
  }

  public static FragmentAttendanceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttendanceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttendanceRecordBinding) bind(component, view, R.layout.fragment_attendance_record);
  }
}
