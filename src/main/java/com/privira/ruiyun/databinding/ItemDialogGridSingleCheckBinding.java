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
 * Binding for layout/item_dialog_grid_single_check. The views are passed to the constructor already resolved.
 */
public abstract class ItemDialogGridSingleCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  protected ItemDialogGridSingleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemDialogGridSingleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogGridSingleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogGridSingleCheckBinding>inflateInternal(inflater, R.layout.item_dialog_grid_single_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogGridSingleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogGridSingleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogGridSingleCheckBinding>inflateInternal(inflater, R.layout.item_dialog_grid_single_check, null, false, component);
  }

  public static ItemDialogGridSingleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogGridSingleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogGridSingleCheckBinding) bind(component, view, R.layout.item_dialog_grid_single_check);
  }
}
