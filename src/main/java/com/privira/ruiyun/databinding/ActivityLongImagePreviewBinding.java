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
 * Binding for layout/activity_long_image_preview. The views are passed to the constructor already resolved.
 */
public abstract class ActivityLongImagePreviewBinding extends ViewDataBinding {
  protected ActivityLongImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLongImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLongImagePreviewBinding>inflateInternal(inflater, R.layout.activity_long_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLongImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLongImagePreviewBinding>inflateInternal(inflater, R.layout.activity_long_image_preview, null, false, component);
  }

  public static ActivityLongImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLongImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLongImagePreviewBinding) bind(component, view, R.layout.activity_long_image_preview);
  }
}
