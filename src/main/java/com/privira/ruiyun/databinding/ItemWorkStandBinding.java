/*
 * Abstract data binding holder for the item_work_stand layout, exposing its ConstraintLayout root
 * and two loader views as final fields. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout, which builds the concrete binding object. The
 * three-argument form supplies the default binding component.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.loaderviewlibrary.LoaderImageView;
import com.privira.base.ui.loaderviewlibrary.LoaderTextView;
import com.wuhanyixing.ruiyun.R;

public abstract class ItemWorkStandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoaderImageView workItemIv;

  @NonNull
  public final LoaderTextView workItemTv;

  public ItemWorkStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, LoaderImageView workItemIv, LoaderTextView workItemTv) {
    // _localFieldCount tells the base class how many observable fields it tracks;
    // ItemWorkStandBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.workItemIv = workItemIv;
    this.workItemTv = workItemTv;
  }

  @NonNull
  public static ItemWorkStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast, so the binding created for this layout must extend this class, as
    // ItemWorkStandBindingImpl does.
    return (ItemWorkStandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_stand, root, attachToRoot, bindingComponent);
  }
}
