package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
  public final View appCallbackUrl;

  @NonNull
  public final View appDev;

  @NonNull
  public final View appIconAddr;

  @NonNull
  public final TextView appName;

  @NonNull
  public final View appType;

  @NonNull
  public final ConstraintLayout clientId;

  @NonNull
  public final View fileIcon;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View redirectUrlType;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityQuickAppConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView allAppRecycler, View appCallbackUrl, View appDev, View appIconAddr, TextView appName, View appType, ConstraintLayout clientId, View fileIcon, TextView num, RecyclerView rec, RecyclerView recyclerView, View redirectUrlType, Button saveButton, TextView title, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppRecycler = allAppRecycler;
    this.appCallbackUrl = appCallbackUrl;
    this.appDev = appDev;
    this.appIconAddr = appIconAddr;
    this.appName = appName;
    this.appType = appType;
    this.clientId = clientId;
    this.fileIcon = fileIcon;
    this.num = num;
    this.rec = rec;
    this.recyclerView = recyclerView;
    this.redirectUrlType = redirectUrlType;
    this.saveButton = saveButton;
    this.title = title;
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
