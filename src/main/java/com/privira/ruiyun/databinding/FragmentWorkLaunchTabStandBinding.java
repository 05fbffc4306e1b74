package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_work_launch_tab_stand. The views are passed to the constructor already resolved.
 */
public abstract class FragmentWorkLaunchTabStandBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View always;

  @NonNull
  public final TabLayout approvalTab;

  @NonNull
  public final ViewPager2 approvalViewPager;

  @NonNull
  public final View get;

  @NonNull
  public final View ignore;

  @NonNull
  public final View isNotEmpty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final View on;

  @NonNull
  public final TextView other;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView position;

  @NonNull
  public final View selected;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View tableGroups;

  @NonNull
  public final ColorTagView tag;

  @NonNull
  public final TextView title;

  protected FragmentWorkLaunchTabStandBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View always, TabLayout approvalTab, ViewPager2 approvalViewPager, View get, View ignore, View isNotEmpty, RecyclerView list, TextView name, View on, TextView other, ViewPager2 pager, TextView position, View selected, TabLayout tab, View tableGroups, ColorTagView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.always = always;
    this.approvalTab = approvalTab;
    this.approvalViewPager = approvalViewPager;
    this.get = get;
    this.ignore = ignore;
    this.isNotEmpty = isNotEmpty;
    this.list = list;
    this.name = name;
    this.on = on;
    this.other = other;
    this.pager = pager;
    this.position = position;
    this.selected = selected;
    this.tab = tab;
    this.tableGroups = tableGroups;
    this.tag = tag;
    this.title = title;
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
