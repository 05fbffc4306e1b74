package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_schedule_outlook. The views are passed to the constructor already resolved.
 */
public abstract class ActivityScheduleOutlookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accountTv;

  @NonNull
  public final ClearEditText passwordEt;

  @NonNull
  public final Button syncBtn;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityScheduleOutlookBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView accountTv, ClearEditText passwordEt, Button syncBtn, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.passwordEt = passwordEt;
    this.syncBtn = syncBtn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityScheduleOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleOutlookBinding>inflateInternal(inflater, R.layout.activity_schedule_outlook, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleOutlookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleOutlookBinding>inflateInternal(inflater, R.layout.activity_schedule_outlook, null, false, component);
  }

  public static ActivityScheduleOutlookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleOutlookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScheduleOutlookBinding) bind(component, view, R.layout.activity_schedule_outlook);
  }
}
