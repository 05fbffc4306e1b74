package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_group_store. The views are passed to the constructor already resolved.
 */
public abstract class ActivityGroupStoreBinding extends ViewDataBinding {
  @NonNull
  public final View emptyWrap;

  @NonNull
  public final View groupName;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final View searchHint;

  @NonNull
  public final ClearEditText searchView;

  @NonNull
  public final LinearLayout searchWrap;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityGroupStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyWrap, View groupName, RecyclerView groupRecyclerView, View searchHint, ClearEditText searchView, LinearLayout searchWrap, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyWrap = emptyWrap;
    this.groupName = groupName;
    this.groupRecyclerView = groupRecyclerView;
    this.searchHint = searchHint;
    this.searchView = searchView;
    this.searchWrap = searchWrap;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGroupStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupStoreBinding>inflateInternal(inflater, R.layout.activity_group_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupStoreBinding>inflateInternal(inflater, R.layout.activity_group_store, null, false, component);
  }

  public static ActivityGroupStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupStoreBinding) bind(component, view, R.layout.activity_group_store);
  }
}
