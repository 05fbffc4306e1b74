package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_message_approve_content. The views are passed to the constructor already resolved.
 */
public abstract class ItemMessageApproveContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  protected ItemMessageApproveContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ItemMessageApproveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageApproveContentBinding>inflateInternal(inflater, R.layout.item_message_approve_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageApproveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageApproveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageApproveContentBinding>inflateInternal(inflater, R.layout.item_message_approve_content, null, false, component);
  }

  public static ItemMessageApproveContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageApproveContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageApproveContentBinding) bind(component, view, R.layout.item_message_approve_content);
  }
}
