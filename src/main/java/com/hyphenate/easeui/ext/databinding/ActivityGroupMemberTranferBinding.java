package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Data-binding form of the group owner transfer screen: search box and the member list to pick the new owner from.
 */
public abstract class ActivityGroupMemberTranferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final ClearEditText searchView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBar;

  protected ActivityGroupMemberTranferBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMembers, ClearEditText searchView, SmartRefreshLayout srlRefresh, EaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMembers = rvMembers;
    this.searchView = searchView;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGroupMemberTranferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupMemberTranferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberTranferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberTranferBinding>inflateInternal(inflater, R.layout.activity_group_member_tranfer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberTranferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberTranferBinding>inflateInternal(inflater, R.layout.activity_group_member_tranfer, null, false, component);
  }

  public static ActivityGroupMemberTranferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberTranferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupMemberTranferBinding)bind(component, view, R.layout.activity_group_member_tranfer);
  }
}
