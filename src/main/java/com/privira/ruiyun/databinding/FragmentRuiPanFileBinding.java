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
 * Binding for layout/fragment_rui_pan_file. The views are passed to the constructor already resolved.
 */
public abstract class FragmentRuiPanFileBinding extends ViewDataBinding {
  @NonNull
  public final View mySpaceItem;

  protected FragmentRuiPanFileBinding(Object _bindingComponent, View _root, int _localFieldCount, View mySpaceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mySpaceItem = mySpaceItem;
  }

  @NonNull
  public static FragmentRuiPanFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuiPanFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRuiPanFileBinding>inflateInternal(inflater, R.layout.fragment_rui_pan_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRuiPanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuiPanFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRuiPanFileBinding>inflateInternal(inflater, R.layout.fragment_rui_pan_file, null, false, component);
  }

  public static FragmentRuiPanFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRuiPanFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRuiPanFileBinding) bind(component, view, R.layout.fragment_rui_pan_file);
  }
}
