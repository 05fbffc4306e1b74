package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_integral_detail. The views are passed to the constructor already resolved.
 */
public abstract class ItemIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final View complaintIcon;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final TextView complaintResult;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView dataSource;

  @NonNull
  public final TextView integralSign;

  @NonNull
  public final TextView integralValue;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView scoringItem;

  protected ItemIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View complaintIcon, LinearLayout complaintLayout, TextView complaintResult, TextView createTime, TextView dataSource, TextView integralSign, TextView integralValue, TextView month, TextView scoringItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintIcon = complaintIcon;
    this.complaintLayout = complaintLayout;
    this.complaintResult = complaintResult;
    this.createTime = createTime;
    this.dataSource = dataSource;
    this.integralSign = integralSign;
    this.integralValue = integralValue;
    this.month = month;
    this.scoringItem = scoringItem;
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralDetailBinding>inflateInternal(inflater, R.layout.item_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralDetailBinding>inflateInternal(inflater, R.layout.item_integral_detail, null, false, component);
  }

  public static ItemIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntegralDetailBinding) bind(component, view, R.layout.item_integral_detail);
  }
}
