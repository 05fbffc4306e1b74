package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_apply_for. The views are passed to the constructor already resolved.
 */
public abstract class ActivityApplyForBinding extends ViewDataBinding {
  @NonNull
  public final View query;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout contentTab;

  @NonNull
  public final ViewPager2 contentViewpager;

  protected ActivityApplyForBinding(Object _bindingComponent, View _root, int _localFieldCount, View query, TitleBar titleBar, TabLayout contentTab, ViewPager2 contentViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTab = contentTab;
    this.contentViewpager = contentViewpager;
    this.query = query;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForBinding>inflateInternal(inflater, R.layout.activity_apply_for, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForBinding>inflateInternal(inflater, R.layout.activity_apply_for, null, false, component);
  }

  public static ActivityApplyForBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyForBinding) bind(component, view, R.layout.activity_apply_for);
  }
}
