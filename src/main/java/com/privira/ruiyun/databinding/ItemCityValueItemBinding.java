package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_city_value_item. The views are passed to the constructor already resolved.
 */
public abstract class ItemCityValueItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final TextView nameText;

  protected ItemCityValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCheck, TextView letterText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.letterText = letterText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemCityValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityValueItemBinding>inflateInternal(inflater, R.layout.item_city_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCityValueItemBinding>inflateInternal(inflater, R.layout.item_city_value_item, null, false, component);
  }

  public static ItemCityValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityValueItemBinding) bind(component, view, R.layout.item_city_value_item);
  }
}
