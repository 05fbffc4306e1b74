package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.privira.base.ui.edittext.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.hyphenate.easeui.ext.R;

/**
 * Data-binding form of the group member picker: search box, the chosen members, the member list and the confirm button.
 */
public abstract class ActivityGroupMemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final ClearEditText searchView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBar;

  protected ActivityGroupMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, RecyclerView rvMembers, RecyclerView rvSelectedList, ClearEditText searchView, SmartRefreshLayout srlRefresh, EaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rvMembers = rvMembers;
    this.rvSelectedList = rvSelectedList;
    this.searchView = searchView;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberSelectBinding>inflateInternal(inflater, R.layout.activity_group_member_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberSelectBinding>inflateInternal(inflater, R.layout.activity_group_member_select, null, false, component);
  }

  public static ActivityGroupMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupMemberSelectBinding)bind(component, view, R.layout.activity_group_member_select);
  }
}
