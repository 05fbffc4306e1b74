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
 * Binding for layout/item_revocation_range. The views are passed to the constructor already resolved.
 */
public abstract class ItemRevocationRangeBinding extends ViewDataBinding {
  protected ItemRevocationRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRevocationRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevocationRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRevocationRangeBinding>inflateInternal(inflater, R.layout.item_revocation_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRevocationRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevocationRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRevocationRangeBinding>inflateInternal(inflater, R.layout.item_revocation_range, null, false, component);
  }

  public static ItemRevocationRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRevocationRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRevocationRangeBinding) bind(component, view, R.layout.item_revocation_range);
  }
}
