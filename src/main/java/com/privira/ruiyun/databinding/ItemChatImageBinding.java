package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_chat_image. The views are passed to the constructor already resolved.
 */
public abstract class ItemChatImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View videoIcon;

  protected ItemChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationText, ImageView imageView, View shadowView, TextView titleText, View videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.imageView = imageView;
    this.shadowView = shadowView;
    this.titleText = titleText;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, null, false, component);
  }

  public static ItemChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatImageBinding) bind(component, view, R.layout.item_chat_image);
  }
}
