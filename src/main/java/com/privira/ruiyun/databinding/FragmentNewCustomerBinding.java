/*
 * Holds final references to an ImageView and a TextView of one layout, set once by the constructor
 * after it passes the root and field count to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  public FragmentNewCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }
}
