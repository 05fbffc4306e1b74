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
 * Binding for layout/item_vocation_detail. The views are passed to the constructor already resolved.
 */
public abstract class ItemVocationDetailBinding extends ViewDataBinding {
  @NonNull
  public final View hasNext;

  @NonNull
  public final View next;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  protected ItemVocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View hasNext, View next, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasNext = hasNext;
    this.next = next;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @NonNull
  public static ItemVocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVocationDetailBinding>inflateInternal(inflater, R.layout.item_vocation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVocationDetailBinding>inflateInternal(inflater, R.layout.item_vocation_detail, null, false, component);
  }

  public static ItemVocationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVocationDetailBinding) bind(component, view, R.layout.item_vocation_detail);
  }
}
