package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_ask_leave. The views are passed to the constructor already resolved.
 */
public abstract class ActivityAskLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout contentTab;

  @NonNull
  public final ViewPager2 contentViewpager;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityAskLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout contentTab, ViewPager2 contentViewpager, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTab = contentTab;
    this.contentViewpager = contentViewpager;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAskLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskLeaveBinding>inflateInternal(inflater, R.layout.activity_ask_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskLeaveBinding>inflateInternal(inflater, R.layout.activity_ask_leave, null, false, component);
  }

  public static ActivityAskLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAskLeaveBinding) bind(component, view, R.layout.activity_ask_leave);
  }
}
