/*
 * Abstract data binding holder for the item_work_stand_group layout, exposing its ConstraintLayout
 * root and one AppCompatTextView as final fields. Both inflate overloads build the binding through
 * ViewDataBinding.inflateInternal for this layout. The three-argument form passes the default
 * binding component to the four-argument one.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public abstract class ItemWorkStandGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView workGroupTv;

  public ItemWorkStandGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, AppCompatTextView workGroupTv) {
    // The base class gets the binding component, the root view and the number of observable fields
    // to track; ItemWorkStandGroupBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.workGroupTv = workGroupTv;
  }

  @NonNull
  public static ItemWorkStandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkStandGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires the binding created for this layout to extend this class, which
    // ItemWorkStandGroupBindingImpl does.
    return (ItemWorkStandGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_stand_group, root, attachToRoot, bindingComponent);
  }
}
