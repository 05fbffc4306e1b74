package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_message_approve_fanwei_common2_new. The views are passed to the constructor already resolved.
 */
public abstract class ItemMessageApproveFanweiCommon2NewBinding extends ViewDataBinding {
  protected ItemMessageApproveFanweiCommon2NewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageApproveFanweiCommon2NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveFanweiCommon2NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageApproveFanweiCommon2NewBinding>inflateInternal(inflater, R.layout.item_message_approve_fanwei_common2_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageApproveFanweiCommon2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveFanweiCommon2NewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageApproveFanweiCommon2NewBinding>inflateInternal(inflater, R.layout.item_message_approve_fanwei_common2_new, null, false, component);
  }

  public static ItemMessageApproveFanweiCommon2NewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageApproveFanweiCommon2NewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageApproveFanweiCommon2NewBinding) bind(component, view, R.layout.item_message_approve_fanwei_common2_new);
  }
}
