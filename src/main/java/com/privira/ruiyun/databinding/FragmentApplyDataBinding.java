package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_apply_data. The views are passed to the constructor already resolved.
 */
public abstract class FragmentApplyDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final View getBoolean;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchBarLayout;

  protected FragmentApplyDataBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dataRecycler, RelativeLayout emptyLayout, View getBoolean, SmartRefreshLayout refreshLayout, LinearLayout searchBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRecycler = dataRecycler;
    this.emptyLayout = emptyLayout;
    this.getBoolean = getBoolean;
    this.refreshLayout = refreshLayout;
    this.searchBarLayout = searchBarLayout;
  }

  @NonNull
  public static FragmentApplyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyDataBinding>inflateInternal(inflater, R.layout.fragment_apply_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyDataBinding>inflateInternal(inflater, R.layout.fragment_apply_data, null, false, component);
  }

  public static FragmentApplyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyDataBinding) bind(component, view, R.layout.fragment_apply_data);
  }
}
