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
 * Binding for layout/fragment_revocation_leave_data. The views are passed to the constructor already resolved.
 */
public abstract class FragmentRevocationLeaveDataBinding extends ViewDataBinding {
  protected FragmentRevocationLeaveDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRevocationLeaveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevocationLeaveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRevocationLeaveDataBinding>inflateInternal(inflater, R.layout.fragment_revocation_leave_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRevocationLeaveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevocationLeaveDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRevocationLeaveDataBinding>inflateInternal(inflater, R.layout.fragment_revocation_leave_data, null, false, component);
  }

  public static FragmentRevocationLeaveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRevocationLeaveDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRevocationLeaveDataBinding) bind(component, view, R.layout.fragment_revocation_leave_data);
  }
}
