package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_work_out. The views are passed to the constructor already resolved.
 */
public abstract class FragmentWorkOutBinding extends ViewDataBinding {
  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final ApplyInputView inputView;

  @NonNull
  public final ApplyInputView locationValueView;

  @NonNull
  public final ApplyTimeRangeView timeRangeView;

  protected FragmentWorkOutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAttendanceCommitBinding commitLayout, ApplyInputView inputView, ApplyInputView locationValueView, ApplyTimeRangeView timeRangeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLayout = commitLayout;
    this.inputView = inputView;
    this.locationValueView = locationValueView;
    this.timeRangeView = timeRangeView;
  }

  @NonNull
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOutBinding>inflateInternal(inflater, R.layout.fragment_work_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOutBinding>inflateInternal(inflater, R.layout.fragment_work_out, null, false, component);
  }

  public static FragmentWorkOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOutBinding) bind(component, view, R.layout.fragment_work_out);
  }
}
