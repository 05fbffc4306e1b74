package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeViewNoShadow;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_work_overtime. The views are passed to the constructor already resolved.
 */
public abstract class FragmentWorkOvertimeBinding extends ViewDataBinding {
  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final ImageView dutyExpand;

  @NonNull
  public final TextView dutyTitle;

  @NonNull
  public final TextView dutyValue;

  @NonNull
  public final ApplyInputView inputProduceView;

  @NonNull
  public final ShadowRelativeLayout onDuty;

  @NonNull
  public final TextView otCheck;

  @NonNull
  public final ShadowRelativeLayout reason;

  @NonNull
  public final ImageView reasonExpand;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView reasonType;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView requireDuty;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RelativeLayout time2Check;

  @NonNull
  public final Switch time2Switch;

  @NonNull
  public final ApplyTimeRangeViewNoShadow timeRange;

  @NonNull
  public final ApplyTimeRangeViewNoShadow timeRange2;

  @NonNull
  public final ShadowRelativeLayout timeRangeWrap2;

  protected FragmentWorkOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAttendanceCommitBinding commitLayout, ImageView dutyExpand, TextView dutyTitle, TextView dutyValue, ApplyInputView inputProduceView, ShadowRelativeLayout onDuty, TextView otCheck, ShadowRelativeLayout reason, ImageView reasonExpand, TextView reasonTitle, TextView reasonType, TextView reasonValue, TextView requireDuty, NestedScrollView scrollLayout, RelativeLayout time2Check, Switch time2Switch, ApplyTimeRangeViewNoShadow timeRange, ApplyTimeRangeViewNoShadow timeRange2, ShadowRelativeLayout timeRangeWrap2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLayout = commitLayout;
    this.dutyExpand = dutyExpand;
    this.dutyTitle = dutyTitle;
    this.dutyValue = dutyValue;
    this.inputProduceView = inputProduceView;
    this.onDuty = onDuty;
    this.otCheck = otCheck;
    this.reason = reason;
    this.reasonExpand = reasonExpand;
    this.reasonTitle = reasonTitle;
    this.reasonType = reasonType;
    this.reasonValue = reasonValue;
    this.requireDuty = requireDuty;
    this.scrollLayout = scrollLayout;
    this.time2Check = time2Check;
    this.time2Switch = time2Switch;
    this.timeRange = timeRange;
    this.timeRange2 = timeRange2;
    this.timeRangeWrap2 = timeRangeWrap2;
  }

  @NonNull
  public static FragmentWorkOvertimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOvertimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOvertimeBinding>inflateInternal(inflater, R.layout.fragment_work_overtime, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOvertimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOvertimeBinding>inflateInternal(inflater, R.layout.fragment_work_overtime, null, false, component);
  }

  public static FragmentWorkOvertimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOvertimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOvertimeBinding) bind(component, view, R.layout.fragment_work_overtime);
  }
}
