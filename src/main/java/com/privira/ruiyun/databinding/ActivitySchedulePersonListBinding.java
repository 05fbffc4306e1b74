package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_schedule_person_list. The views are passed to the constructor already resolved.
 */
public abstract class ActivitySchedulePersonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView personRec;

  @NonNull
  public final TitleBar titleBar;

  protected ActivitySchedulePersonListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView personRec, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personRec = personRec;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySchedulePersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchedulePersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchedulePersonListBinding>inflateInternal(inflater, R.layout.activity_schedule_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchedulePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchedulePersonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchedulePersonListBinding>inflateInternal(inflater, R.layout.activity_schedule_person_list, null, false, component);
  }

  public static ActivitySchedulePersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchedulePersonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchedulePersonListBinding) bind(component, view, R.layout.activity_schedule_person_list);
  }
}
