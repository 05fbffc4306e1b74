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
 * Binding for layout/item_revocation_holiday. The views are passed to the constructor already resolved.
 */
public abstract class ItemRevocationHolidayBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentProcess;

  @NonNull
  public final ImageView processState;

  @NonNull
  public final ImageView selectedState;

  @NonNull
  public final TextView submitterMsg;

  protected ItemRevocationHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentProcess, ImageView processState, ImageView selectedState, TextView submitterMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentProcess = currentProcess;
    this.processState = processState;
    this.selectedState = selectedState;
    this.submitterMsg = submitterMsg;
  }

  @NonNull
  public static ItemRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRevocationHolidayBinding>inflateInternal(inflater, R.layout.item_revocation_holiday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRevocationHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRevocationHolidayBinding>inflateInternal(inflater, R.layout.item_revocation_holiday, null, false, component);
  }

  public static ItemRevocationHolidayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRevocationHolidayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRevocationHolidayBinding) bind(component, view, R.layout.item_revocation_holiday);
  }
}
