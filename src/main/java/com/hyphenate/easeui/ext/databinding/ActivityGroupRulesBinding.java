package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

import com.hyphenate.easeui.ext.R;

/**
 * Data-binding form of the group rules screen: the invite switch, the members row and the rules list.
 */
public abstract class ActivityGroupRulesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchItemView switchInvite;

  @NonNull
  public final EaseTitleBar titleBar;

  protected ActivityGroupRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMembers, RecyclerView recyclerView, SwitchItemView switchInvite, EaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMembers = llMembers;
    this.recyclerView = recyclerView;
    this.switchInvite = switchInvite;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGroupRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRulesBinding>inflateInternal(inflater, R.layout.activity_group_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRulesBinding>inflateInternal(inflater, R.layout.activity_group_rules, null, false, component);
  }

  public static ActivityGroupRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupRulesBinding)bind(component, view, R.layout.activity_group_rules);
  }
}
