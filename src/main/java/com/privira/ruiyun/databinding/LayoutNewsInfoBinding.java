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

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  protected LayoutNewsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View divideLine, TextView tvDate, TextView tvName, TextView tvStar, TextView tvWatch, TextView tvTag1, TextView tvTag2, TextView tvTag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvWatch = tvWatch;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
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
