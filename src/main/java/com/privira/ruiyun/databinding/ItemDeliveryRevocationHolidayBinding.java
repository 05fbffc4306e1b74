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
 * Binding for layout/item_delivery_revocation_holiday. The views are passed to the constructor already resolved.
 */
public abstract class ItemDeliveryRevocationHolidayBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView processState;

  @NonNull
  public final TextView statusText;

  protected ItemDeliveryRevocationHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText, ImageView processState, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.processState = processState;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemDeliveryRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryRevocationHolidayBinding>inflateInternal(inflater, R.layout.item_delivery_revocation_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryRevocationHolidayBinding>inflateInternal(inflater, R.layout.item_delivery_revocation_holiday, null, false, component);
  }

  public static ItemDeliveryRevocationHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryRevocationHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryRevocationHolidayBinding) bind(component, view, R.layout.item_delivery_revocation_holiday);
  }
}
