package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_city_select_item. The views are passed to the constructor already resolved.
 */
public abstract class ItemCitySelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clearIcon;

  @NonNull
  public final TextView nameText;

  protected ItemCitySelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clearIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIcon = clearIcon;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemCitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitySelectItemBinding>inflateInternal(inflater, R.layout.item_city_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCitySelectItemBinding>inflateInternal(inflater, R.layout.item_city_select_item, null, false, component);
  }

  public static ItemCitySelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitySelectItemBinding) bind(component, view, R.layout.item_city_select_item);
  }
}
