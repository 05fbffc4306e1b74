package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_work_out_data. The views are passed to the constructor already resolved.
 */
public abstract class FragmentWorkOutDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchTip;

  protected FragmentWorkOutDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout empty, AppCompatTextView emptyTv, AppCompatImageView emptyView, RecyclerView rec, SmartRefreshLayout refreshLayout, RelativeLayout searchBar, AppCompatImageView searchIcon, AppCompatTextView searchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.rec = rec;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchTip = searchTip;
  }

  @NonNull
  public static FragmentWorkOutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOutDataBinding>inflateInternal(inflater, R.layout.fragment_work_out_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOutDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOutDataBinding>inflateInternal(inflater, R.layout.fragment_work_out_data, null, false, component);
  }

  public static FragmentWorkOutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOutDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOutDataBinding) bind(component, view, R.layout.fragment_work_out_data);
  }
}
