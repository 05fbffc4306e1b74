package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_apply_process_item. The views are passed to the constructor already resolved.
 */
public abstract class ItemApplyProcessItemBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final View isRemoved;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleWrap;

  protected ItemApplyProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addButton, View isRemoved, RecyclerView itemRecycler, TextView subTitle, TextView title, RelativeLayout titleWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.isRemoved = isRemoved;
    this.itemRecycler = itemRecycler;
    this.subTitle = subTitle;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @NonNull
  public static ItemApplyProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyProcessItemBinding>inflateInternal(inflater, R.layout.item_apply_process_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyProcessItemBinding>inflateInternal(inflater, R.layout.item_apply_process_item, null, false, component);
  }

  public static ItemApplyProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyProcessItemBinding) bind(component, view, R.layout.item_apply_process_item);
  }
}
