package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_holiday_query. The views are passed to the constructor already resolved.
 */
public abstract class ItemHolidayQueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  protected ItemHolidayQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemHolidayQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHolidayQueryBinding>inflateInternal(inflater, R.layout.item_holiday_query, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolidayQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolidayQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHolidayQueryBinding>inflateInternal(inflater, R.layout.item_holiday_query, null, false, component);
  }

  public static ItemHolidayQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidayQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHolidayQueryBinding) bind(component, view, R.layout.item_holiday_query);
  }
}
