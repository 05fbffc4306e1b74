package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_transport_value_item. The views are passed to the constructor already resolved.
 */
public abstract class ItemTransportValueItemBinding extends ViewDataBinding {
  @NonNull
  public final ColorTagView name;

  protected ItemTransportValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorTagView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemTransportValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportValueItemBinding>inflateInternal(inflater, R.layout.item_transport_value_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportValueItemBinding>inflateInternal(inflater, R.layout.item_transport_value_item, null, false, component);
  }

  public static ItemTransportValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransportValueItemBinding) bind(component, view, R.layout.item_transport_value_item);
  }
}
