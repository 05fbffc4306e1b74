/*
 * Declares a data-binding class for a layout whose only bound view is an ImageView. The
 * constructor forwards the binding component, root and count of observed fields to
 * ViewDataBinding, then stores that image view.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFloatAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ViewFloatAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
