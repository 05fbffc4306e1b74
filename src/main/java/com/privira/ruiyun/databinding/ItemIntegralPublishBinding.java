package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_integral_publish. The views are passed to the constructor already resolved.
 */
public abstract class ItemIntegralPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRank;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView groupRank;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralChange;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView userName;

  protected ItemIntegralPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allRank, ImageView avatar, TextView groupRank, TextView integral, TextView integralChange, LinearLayout itemLayout, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRank = allRank;
    this.avatar = avatar;
    this.groupRank = groupRank;
    this.integral = integral;
    this.integralChange = integralChange;
    this.itemLayout = itemLayout;
    this.userName = userName;
  }

  @NonNull
  public static ItemIntegralPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralPublishBinding>inflateInternal(inflater, R.layout.item_integral_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralPublishBinding>inflateInternal(inflater, R.layout.item_integral_publish, null, false, component);
  }

  public static ItemIntegralPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralPublishBinding) bind(component, view, R.layout.item_integral_publish);
  }
}
