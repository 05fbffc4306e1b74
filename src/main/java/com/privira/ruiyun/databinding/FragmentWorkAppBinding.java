/*
 * Holds a final reference to the layout's only bound view, a RecyclerView, which the constructor
 * sets once from the subclass's argument.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWorkAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWorkAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
