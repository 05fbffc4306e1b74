package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/custom_rest_password. The views are passed to the constructor already resolved.
 */
public abstract class CustomRestPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvOuterUser;

  @NonNull
  public final TextView tvSystemUser;

  protected CustomRestPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, ImageView ivClose, ImageView ivTop, TextView tvOuterUser, TextView tvSystemUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvOuterUser = tvOuterUser;
    this.tvSystemUser = tvSystemUser;
  }

  @NonNull
  public static CustomRestPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRestPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRestPasswordBinding>inflateInternal(inflater, R.layout.custom_rest_password, root, attachToRoot, component);
  }

  @NonNull
  public static CustomRestPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRestPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomRestPasswordBinding>inflateInternal(inflater, R.layout.custom_rest_password, null, false, component);
  }

  public static CustomRestPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRestPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomRestPasswordBinding) bind(component, view, R.layout.custom_rest_password);
  }
}
