package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_transport_value. The views are passed to the constructor already resolved.
 */
public abstract class ItemTransportValueBinding extends ViewDataBinding {
  @NonNull
  public final View invoke;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected ItemTransportValueBinding(Object _bindingComponent, View _root, int _localFieldCount, View invoke, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoke = invoke;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ItemTransportValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportValueBinding>inflateInternal(inflater, R.layout.item_transport_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportValueBinding>inflateInternal(inflater, R.layout.item_transport_value, null, false, component);
  }

  public static ItemTransportValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransportValueBinding) bind(component, view, R.layout.item_transport_value);
  }
}
