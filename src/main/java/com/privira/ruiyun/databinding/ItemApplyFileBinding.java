package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_apply_file. The views are passed to the constructor already resolved.
 */
public abstract class ItemApplyFileBinding extends ViewDataBinding {
  @NonNull
  public final Button fileButton;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final TextView limitTip;

  protected ItemApplyFileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button fileButton, RecyclerView fileRecycler, TextView fileTitle, TextView limitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileButton = fileButton;
    this.fileRecycler = fileRecycler;
    this.fileTitle = fileTitle;
    this.limitTip = limitTip;
  }

  @NonNull
  public static ItemApplyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyFileBinding>inflateInternal(inflater, R.layout.item_apply_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyFileBinding>inflateInternal(inflater, R.layout.item_apply_file, null, false, component);
  }

  public static ItemApplyFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyFileBinding) bind(component, view, R.layout.item_apply_file);
  }
}
