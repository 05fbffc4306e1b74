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
 * Binding for layout/layout_news_info. The views are passed to the constructor already resolved.
 */
public abstract class LayoutNewsInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvWatch;

  protected LayoutNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View divideLine, TextView tvDate, TextView tvName, TextView tvStar, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvWatch = tvWatch;
  }

  @NonNull
  public static LayoutNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewsInfoBinding>inflateInternal(inflater, R.layout.layout_news_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewsInfoBinding>inflateInternal(inflater, R.layout.layout_news_info, null, false, component);
  }

  public static LayoutNewsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewsInfoBinding) bind(component, view, R.layout.layout_news_info);
  }
}
