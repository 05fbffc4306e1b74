/*
 * Declares the data-binding class for the group bans layout, with final fields for a recycler
 * view, a SwitchItemView, a title bar and a tip text. Every static factory ends in
 * ViewDataBinding. It calls either inflateInternal to create the views or bind to wrap existing
 * ones. Each call passes the layout id activity_group_bans and a binding component, and the result
 * is cast to this type.
 */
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

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public abstract class ActivityGroupBansBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchItemView switchAllBans;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Fields are assigned once from views the subclass located. The base constructor receives the
   * root and the count of observed local fields.
   */
  public ActivityGroupBansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwitchItemView switchAllBans, EaseTitleBar titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.switchAllBans = switchAllBans;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGroupBansBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupBansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBansBinding>inflateInternal(inflater, R.layout.activity_group_bans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root wherever it is
    // needed.
    return ViewDataBinding.<ActivityGroupBansBinding>inflateInternal(inflater, R.layout.activity_group_bans, null, false, component);
  }

  public static ActivityGroupBansBinding bind(@NonNull View view) {
    // view must be the root of an activity_group_bans layout, because the cast in the overload
    // below relies on the returned binding matching this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupBansBinding)bind(component, view, R.layout.activity_group_bans);
  }
}
