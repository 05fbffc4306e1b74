/*
 * Abstract data binding for the news_info_layout layout, exposing its date and name text views.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand the layout id to the
 * ViewDataBinding machinery to build the concrete binding.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.ext.R;

public abstract class NewsInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  public NewsInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static NewsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root stands alone.
    return ViewDataBinding.<NewsInfoLayoutBinding>inflateInternal(inflater, R.layout.news_info_layout, null, false, component);
  }

  @NonNull
  public static NewsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NewsInfoLayoutBinding>inflateInternal(inflater, R.layout.news_info_layout, parent, attachToParent, component);
  }

  /**
   * Used by LayoutNewsTypeEBinding to bind its bottom section from an already inflated view.
   */
  public static NewsInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create for view; the result is
    // cast to this type.
    return (NewsInfoLayoutBinding)bind(component, view, R.layout.news_info_layout);
  }
}
