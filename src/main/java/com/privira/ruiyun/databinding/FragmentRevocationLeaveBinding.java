package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_revocation_leave. The views are passed to the constructor already resolved.
 */
public abstract class FragmentRevocationLeaveBinding extends ViewDataBinding {
  @NonNull
  public final View add;

  @NonNull
  public final Button addDetailBtn;

  @NonNull
  public final LinearLayout approvalLayout;

  @NonNull
  public final View attendanceDate;

  @NonNull
  public final TextView context;

  @NonNull
  public final com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView datePickerLayout;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView leaveReason;

  @NonNull
  public final com.privira.ruiyun.mvi.attendance.view.ApplyInputView reason;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ViewAttendanceCommitBinding submitLayout;

  protected FragmentRevocationLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, View add, Button addDetailBtn, LinearLayout approvalLayout, View attendanceDate, TextView context, com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView datePickerLayout, TextView durationTime, TextView endTime, TextView leaveReason, com.privira.ruiyun.mvi.attendance.view.ApplyInputView reason, RecyclerView rv, TextView startTime, ViewAttendanceCommitBinding submitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addDetailBtn = addDetailBtn;
    this.approvalLayout = approvalLayout;
    this.attendanceDate = attendanceDate;
    this.context = context;
    this.datePickerLayout = datePickerLayout;
    this.durationTime = durationTime;
    this.endTime = endTime;
    this.leaveReason = leaveReason;
    this.reason = reason;
    this.rv = rv;
    this.startTime = startTime;
    this.submitLayout = submitLayout;
  }

  @NonNull
  public static FragmentRevocationLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevocationLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRevocationLeaveBinding>inflateInternal(inflater, R.layout.fragment_revocation_leave, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRevocationLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevocationLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRevocationLeaveBinding>inflateInternal(inflater, R.layout.fragment_revocation_leave, null, false, component);
  }

  public static FragmentRevocationLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRevocationLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRevocationLeaveBinding) bind(component, view, R.layout.fragment_revocation_leave);
  }
}
