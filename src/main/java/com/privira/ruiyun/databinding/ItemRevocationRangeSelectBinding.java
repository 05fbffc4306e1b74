package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_revocation_range_select. The views are passed to the constructor already resolved.
 */
public abstract class ItemRevocationRangeSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  protected ItemRevocationRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, View line, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.line = line;
    this.name = name;
  }

  @NonNull
  public static ItemRevocationRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevocationRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRevocationRangeSelectBinding>inflateInternal(inflater, R.layout.item_revocation_range_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRevocationRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevocationRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRevocationRangeSelectBinding>inflateInternal(inflater, R.layout.item_revocation_range_select, null, false, component);
  }

  public static ItemRevocationRangeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRevocationRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRevocationRangeSelectBinding) bind(component, view, R.layout.item_revocation_range_select);
  }
}
