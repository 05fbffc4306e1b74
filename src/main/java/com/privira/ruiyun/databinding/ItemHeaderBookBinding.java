/*
 * Declares the typed view fields of the item_header_book data-binding layout and the factory
 * methods that inflate it. The constructor sets each field once from views a subclass has already
 * located. searchViewBinding is itself a binding for an included layout. Both inflate overloads
 * end in ViewDataBinding.inflateInternal, which inflates the layout and returns its binding cast
 * to this type.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemHeaderBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addCustomerIconView;

  @NonNull
  public final RelativeLayout addCustomerLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout groupStoreLayout;

  @NonNull
  public final ImageView groupStoreIconView;

  @NonNull
  public final ImageView myCustomerIconView;

  @NonNull
  public final RelativeLayout myCustomerLayout;

  @NonNull
  public final SearchViewBinding searchViewBinding;

  /**
   * Public so subclasses can pass in the views they resolved; the first three arguments go
   * unchanged to the ViewDataBinding constructor.
   */
  public ItemHeaderBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCustomerIconView, RelativeLayout addCustomerLayout, View dividerLine,
      RelativeLayout groupStoreLayout, ImageView groupStoreIconView, ImageView myCustomerIconView,
      RelativeLayout myCustomerLayout, SearchViewBinding searchViewBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomerIconView = addCustomerIconView;
    this.addCustomerLayout = addCustomerLayout;
    this.dividerLine = dividerLine;
    this.groupStoreLayout = groupStoreLayout;
    this.groupStoreIconView = groupStoreIconView;
    this.myCustomerIconView = myCustomerIconView;
    this.myCustomerLayout = myCustomerLayout;
    this.searchViewBinding = searchViewBinding;
  }

  @NonNull
  public static ItemHeaderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one; the
    // four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for R.layout.item_header_book extends this class.
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return (ItemHeaderBookBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_header_book, root, attachToRoot, bindingComponent);
  }
}
