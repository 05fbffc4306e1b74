/*
 * Abstract binding for a location list row, exposing the place name and address text views and a
 * position image. The static inflate pair passes the item_location layout to the data binding
 * runtime, which builds the concrete subclass and fills these fields. Only inflation is offered;
 * there is no bind factory for an existing view.
 */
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

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeAddressView;

  @NonNull
  public final TextView placeNameView;

  @NonNull
  public final ImageView positionImageView;

  public ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeAddressView, TextView placeNameView, ImageView positionImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeAddressView = placeAddressView;
    this.placeNameView = placeNameView;
    this.positionImageView = positionImageView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new row is attached to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }
}
