package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_quick_app_config. The views are passed to the constructor already resolved.
 */
public abstract class ActivityQuickAppConfigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allAppRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityQuickAppConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView allAppRecycler, RecyclerView recyclerView, Button saveButton, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppRecycler = allAppRecycler;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityQuickAppConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAppConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAppConfigBinding>inflateInternal(inflater, R.layout.activity_quick_app_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickAppConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAppConfigBinding>inflateInternal(inflater, R.layout.activity_quick_app_config, null, false, component);
  }

  public static ActivityQuickAppConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickAppConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickAppConfigBinding) bind(component, view, R.layout.activity_quick_app_config);
  }
}
