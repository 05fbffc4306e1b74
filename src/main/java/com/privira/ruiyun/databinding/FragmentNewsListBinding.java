/*
 * Holds final references to an empty-state text view, an empty-state image and a RecyclerView of
 * one layout. Each is set once by the constructor after it passes the root and local field count
 * to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Subclasses must pass the text view, the image view and the RecyclerView in this order.
   */
  public FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyTv, AppCompatImageView emptyView, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.recycle = recycle;
  }
}
