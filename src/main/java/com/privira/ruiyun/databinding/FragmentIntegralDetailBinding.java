package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_integral_detail. The views are passed to the constructor already resolved.
 */
public abstract class FragmentIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout timeLayout;

  protected FragmentIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView endTime, RecyclerView recyclerView, TextView startTime, LinearLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.recyclerView = recyclerView;
    this.startTime = startTime;
    this.timeLayout = timeLayout;
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, null, false, component);
  }

  public static FragmentIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntegralDetailBinding) bind(component, view, R.layout.fragment_integral_detail);
  }
}
