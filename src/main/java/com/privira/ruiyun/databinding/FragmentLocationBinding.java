package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.mapapi.map.MapView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_location. The views are passed to the constructor already resolved.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final View backToPositionImageView;

  @NonNull
  public final MapView locationMapView;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, View backToPositionImageView, MapView locationMapView, RecyclerView locationRecyclerView, SearchViewBinding searchView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToPositionImageView = backToPositionImageView;
    this.locationMapView = locationMapView;
    this.locationRecyclerView = locationRecyclerView;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationBinding) bind(component, view, R.layout.fragment_location);
  }
}
