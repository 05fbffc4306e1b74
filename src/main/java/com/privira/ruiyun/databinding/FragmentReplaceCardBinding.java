package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_replace_card. The views are passed to the constructor already resolved.
 */
public abstract class FragmentReplaceCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTip;

  @NonNull
  public final ViewAttendanceCommitBinding commitBinding;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ApplyInputView inputView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final View showDatePicker;

  @NonNull
  public final TextView startDateValue;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView typeValue;

  protected FragmentReplaceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyTip, ViewAttendanceCommitBinding commitBinding, LinearLayout dateLayout, ApplyInputView inputView, NestedScrollView scrollLayout, View showDatePicker, TextView startDateValue, TextView startTimeValue, LinearLayout timeLayout, TextView typeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTip = applyTip;
    this.commitBinding = commitBinding;
    this.dateLayout = dateLayout;
    this.inputView = inputView;
    this.scrollLayout = scrollLayout;
    this.showDatePicker = showDatePicker;
    this.startDateValue = startDateValue;
    this.startTimeValue = startTimeValue;
    this.timeLayout = timeLayout;
    this.typeValue = typeValue;
  }

  @NonNull
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceCardBinding>inflateInternal(inflater, R.layout.fragment_replace_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceCardBinding>inflateInternal(inflater, R.layout.fragment_replace_card, null, false, component);
  }

  public static FragmentReplaceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplaceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReplaceCardBinding) bind(component, view, R.layout.fragment_replace_card);
  }
}
