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
 * Binding for layout/item_dialog_single_check. The views are passed to the constructor already resolved.
 */
public abstract class ItemDialogSingleCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.ImageView ivCheck;

  protected ItemDialogSingleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText, android.widget.ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.ivCheck = ivCheck;
  }

  @NonNull
  public static ItemDialogSingleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSingleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSingleCheckBinding>inflateInternal(inflater, R.layout.item_dialog_single_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSingleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSingleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSingleCheckBinding>inflateInternal(inflater, R.layout.item_dialog_single_check, null, false, component);
  }

  public static ItemDialogSingleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSingleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogSingleCheckBinding) bind(component, view, R.layout.item_dialog_single_check);
  }
}
