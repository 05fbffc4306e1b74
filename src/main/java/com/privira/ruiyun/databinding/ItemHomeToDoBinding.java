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
 * Binding for layout/item_home_to_do. The views are passed to the constructor already resolved.
 */
public abstract class ItemHomeToDoBinding extends ViewDataBinding {
  @NonNull
  public final TextView middleTitleText;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topTimeText;

  @NonNull
  public final TextView topTitleText;

  protected ItemHomeToDoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView middleTitleText, ImageView topIcon, TextView topTimeText, TextView topTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.middleTitleText = middleTitleText;
    this.topIcon = topIcon;
    this.topTimeText = topTimeText;
    this.topTitleText = topTitleText;
  }

  @NonNull
  public static ItemHomeToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToDoBinding>inflateInternal(inflater, R.layout.item_home_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeToDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeToDoBinding>inflateInternal(inflater, R.layout.item_home_to_do, null, false, component);
  }

  public static ItemHomeToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToDoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeToDoBinding) bind(component, view, R.layout.item_home_to_do);
  }
}
