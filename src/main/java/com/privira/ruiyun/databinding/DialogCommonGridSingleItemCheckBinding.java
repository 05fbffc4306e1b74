/*
 * Abstract data-binding base for a layout whose one named child is a RecyclerView. A concrete
 * subclass supplies that view from the bound layout.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCommonGridSingleItemCheckBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding, then keeps
   * the RecyclerView.
   */
  public DialogCommonGridSingleItemCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
