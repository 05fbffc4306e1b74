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
 * Binding for layout/item_credit_rank. The views are passed to the constructor already resolved.
 */
public abstract class ItemCreditRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRank;

  @NonNull
  public final TextView allRankTotal;

  @NonNull
  public final TextView gradeQuarter;

  @NonNull
  public final TextView groupRank;

  @NonNull
  public final TextView groupRankTotal;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView quarter;

  protected ItemCreditRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allRank, TextView allRankTotal, TextView gradeQuarter, TextView groupRank, TextView groupRankTotal, TextView integral, TextView quarter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRank = allRank;
    this.allRankTotal = allRankTotal;
    this.gradeQuarter = gradeQuarter;
    this.groupRank = groupRank;
    this.groupRankTotal = groupRankTotal;
    this.integral = integral;
    this.quarter = quarter;
  }

  @NonNull
  public static ItemCreditRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditRankBinding>inflateInternal(inflater, R.layout.item_credit_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreditRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditRankBinding>inflateInternal(inflater, R.layout.item_credit_rank, null, false, component);
  }

  public static ItemCreditRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditRankBinding) bind(component, view, R.layout.item_credit_rank);
  }
}
