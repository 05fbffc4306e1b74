package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_apply_data. The views are passed to the constructor already resolved.
 */
public abstract class ItemApplyDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final LinearLayoutCompat statusContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView submitterTv;

  protected ItemApplyDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIcon, LinearLayoutCompat statusContainer, TextView statusText, TextView titleTv, TextView timeTv, TextView submitterTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.timeTv = timeTv;
    this.submitterTv = submitterTv;
    this.avatarIcon = avatarIcon;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemApplyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyDataBinding>inflateInternal(inflater, R.layout.item_apply_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyDataBinding>inflateInternal(inflater, R.layout.item_apply_data, null, false, component);
  }

  public static ItemApplyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyDataBinding) bind(component, view, R.layout.item_apply_data);
  }
}
