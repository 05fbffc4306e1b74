package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_scheme. The views are passed to the constructor already resolved.
 */
public abstract class ActivitySchemeBinding extends ViewDataBinding {
  protected ActivitySchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchemeBinding>inflateInternal(inflater, R.layout.activity_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchemeBinding>inflateInternal(inflater, R.layout.activity_scheme, null, false, component);
  }

  public static ActivitySchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchemeBinding) bind(component, view, R.layout.activity_scheme);
  }
}
