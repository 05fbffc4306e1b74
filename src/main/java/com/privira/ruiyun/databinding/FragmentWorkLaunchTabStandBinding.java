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
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_work_launch_tab_stand. The views are passed to the constructor already resolved.
 */
public abstract class FragmentWorkLaunchTabStandBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout approvalTab;

  @NonNull
  public final ViewPager2 approvalViewPager;

  protected FragmentWorkLaunchTabStandBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout approvalTab, ViewPager2 approvalViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalTab = approvalTab;
    this.approvalViewPager = approvalViewPager;
  }

  @NonNull
  public static FragmentWorkLaunchTabStandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkLaunchTabStandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkLaunchTabStandBinding>inflateInternal(inflater, R.layout.fragment_work_launch_tab_stand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkLaunchTabStandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkLaunchTabStandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkLaunchTabStandBinding>inflateInternal(inflater, R.layout.fragment_work_launch_tab_stand, null, false, component);
  }

  public static FragmentWorkLaunchTabStandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkLaunchTabStandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkLaunchTabStandBinding) bind(component, view, R.layout.fragment_work_launch_tab_stand);
  }
}
