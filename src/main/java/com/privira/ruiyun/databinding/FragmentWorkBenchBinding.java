package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_work_bench. The views are passed to the constructor already resolved.
 */
public abstract class FragmentWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final View appDisplayIcon;

  @NonNull
  public final TabLayout appTab;

  @NonNull
  public final ViewPager2 appViewpager;

  @NonNull
  public final View categorizeId;

  @NonNull
  public final View categorizeName;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final ShadowRelativeLayout settingLayout;

  @NonNull
  public final ViewPager2 workBannerViewPager;

  @NonNull
  public final LinearLayout workBannerWrapLayout;

  @NonNull
  public final LinearLayout workIndicatorLayout;

  protected FragmentWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount, View appDisplayIcon, TabLayout appTab, ViewPager2 appViewpager, View categorizeId, View categorizeName, ImageView iconMore, SmartRefreshLayout refreshLayout, RecyclerView selectRecycler, ShadowRelativeLayout settingLayout, ViewPager2 workBannerViewPager, LinearLayout workBannerWrapLayout, LinearLayout workIndicatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDisplayIcon = appDisplayIcon;
    this.appTab = appTab;
    this.appViewpager = appViewpager;
    this.categorizeId = categorizeId;
    this.categorizeName = categorizeName;
    this.iconMore = iconMore;
    this.refreshLayout = refreshLayout;
    this.selectRecycler = selectRecycler;
    this.settingLayout = settingLayout;
    this.workBannerViewPager = workBannerViewPager;
    this.workBannerWrapLayout = workBannerWrapLayout;
    this.workIndicatorLayout = workIndicatorLayout;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBenchBinding>inflateInternal(inflater, R.layout.fragment_work_bench, null, false, component);
  }

  public static FragmentWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkBenchBinding) bind(component, view, R.layout.fragment_work_bench);
  }
}
