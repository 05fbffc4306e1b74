/*
 * Base type of the data binding for R.layout.item_book_group. It exposes an icon, the root
 * RelativeLayout and a single text as final fields set by a subclass constructor. inflate resolves
 * the default component and hands inflation to ViewDataBinding.inflateInternal.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemBookGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  /**
   * The views arrive already located, in the order icon, root, text, and are stored without
   * checks.
   */
  public ItemBookGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.text = text;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent as the component.
   */
  @NonNull
  public static ItemBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast succeeds only if the binding built for item_book_group is an ItemBookGroupBinding.
    return (ItemBookGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_group, parent, attachToParent, component);
  }
}
