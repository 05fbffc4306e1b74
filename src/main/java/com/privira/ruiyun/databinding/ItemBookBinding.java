/*
 * Base type of the data binding for R.layout.item_book. It exposes the root RelativeLayout, an
 * icon and two texts as final fields, set through the constructor by the concrete subclass. Both
 * inflate overloads go through ViewDataBinding.inflateInternal, which builds the view and its
 * binding.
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

public abstract class ItemBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView topText;

  /**
   * Subclasses pass the views already located in the inflated tree, in this order: bottom text,
   * icon, root, top text.
   */
  public ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, ImageView icon, RelativeLayout root, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.icon = icon;
    this.root = root;
    this.topText = topText;
  }

  /**
   * Uses DataBindingUtil's default component, so callers need not supply one.
   */
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding inflateInternal produces for item_book, which must be an
   * ItemBookBinding for the cast to succeed.
   */
  @Deprecated
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book, parent, attachToParent, component);
  }
}
