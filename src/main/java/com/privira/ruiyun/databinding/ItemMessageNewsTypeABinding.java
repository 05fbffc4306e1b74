package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.image.RoundCornerImageView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_message_news_type_a. The views are passed to the constructor already resolved.
 */
public abstract class ItemMessageNewsTypeABinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivImage;

  @NonNull
  public final LayoutNewsInfoBinding newsInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvContent;

  protected ItemMessageNewsTypeABinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView ivImage, LayoutNewsInfoBinding newsInfo, TextView time, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.newsInfo = newsInfo;
    this.time = time;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMessageNewsTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewsTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewsTypeABinding>inflateInternal(inflater, R.layout.item_message_news_type_a, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageNewsTypeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewsTypeABinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewsTypeABinding>inflateInternal(inflater, R.layout.item_message_news_type_a, null, false, component);
  }

  public static ItemMessageNewsTypeABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageNewsTypeABinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageNewsTypeABinding) bind(component, view, R.layout.item_message_news_type_a);
  }
}
