package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_safe_center_image. The views are passed to the constructor already resolved.
 */
public abstract class FragmentSafeCenterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGroup;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout selectImageLayout;

  @NonNull
  public final TextView selectImageText;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ImageView selectedImage;

  protected FragmentSafeCenterImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageGroup, LinearLayout saveLayout, LinearLayout selectImageLayout, TextView selectImageText, RelativeLayout selectLayout, ImageView selectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGroup = imageGroup;
    this.saveLayout = saveLayout;
    this.selectImageLayout = selectImageLayout;
    this.selectImageText = selectImageText;
    this.selectLayout = selectLayout;
    this.selectedImage = selectedImage;
  }

  @NonNull
  public static FragmentSafeCenterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeCenterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeCenterImageBinding>inflateInternal(inflater, R.layout.fragment_safe_center_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafeCenterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeCenterImageBinding>inflateInternal(inflater, R.layout.fragment_safe_center_image, null, false, component);
  }

  public static FragmentSafeCenterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeCenterImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSafeCenterImageBinding) bind(component, view, R.layout.fragment_safe_center_image);
  }
}
