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
 * Binding for layout/item_home_advertise. The views are passed to the constructor already resolved.
 */
public abstract class ItemHomeAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView advertiseImage;

  protected ItemHomeAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView advertiseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertiseImage = advertiseImage;
  }

  @NonNull
  public static ItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdvertiseBinding>inflateInternal(inflater, R.layout.item_home_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAdvertiseBinding>inflateInternal(inflater, R.layout.item_home_advertise, null, false, component);
  }

  public static ItemHomeAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeAdvertiseBinding) bind(component, view, R.layout.item_home_advertise);
  }
}
