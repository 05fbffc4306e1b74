package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_schedule_search. The views are passed to the constructor already resolved.
 */
public abstract class ActivityScheduleSearchBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  protected ActivityScheduleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleSearchBinding>inflateInternal(inflater, R.layout.activity_schedule_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleSearchBinding>inflateInternal(inflater, R.layout.activity_schedule_search, null, false, component);
  }

  public static ActivityScheduleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScheduleSearchBinding) bind(component, view, R.layout.activity_schedule_search);
  }
}
