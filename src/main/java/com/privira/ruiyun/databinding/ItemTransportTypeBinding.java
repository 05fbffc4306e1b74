package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.ui.DotView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_transport_type. The views are passed to the constructor already resolved.
 */
public abstract class ItemTransportTypeBinding extends ViewDataBinding {
  @NonNull
  public final DotView dot;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  protected ItemTransportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, DotView dot, LinearLayout layout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.layout = layout;
    this.title = title;
  }

  @NonNull
  public static ItemTransportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportTypeBinding>inflateInternal(inflater, R.layout.item_transport_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTransportTypeBinding>inflateInternal(inflater, R.layout.item_transport_type, null, false, component);
  }

  public static ItemTransportTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransportTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransportTypeBinding) bind(component, view, R.layout.item_transport_type);
  }
}
