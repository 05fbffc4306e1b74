package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_my_credit_detail. The views are passed to the constructor already resolved.
 */
public abstract class ActivityMyCreditDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView assessDetail;

  @NonNull
  public final TextView assessResult;

  @NonNull
  public final TextView evaluationContent;

  @NonNull
  public final TextView integralAction;

  @NonNull
  public final LinearLayoutCompat integralQuestion;

  @NonNull
  public final TextView itemIntegralDetail;

  @NonNull
  public final TextView itemIntegralMonth;

  @NonNull
  public final TextView itemIntegralScore;

  @NonNull
  public final TextView itemIntegralTime;

  @NonNull
  public final TextView itemIntegralTitle;

  @NonNull
  public final TextView itemIntegralUnit;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityMyCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView assessDetail, TextView assessResult, TextView evaluationContent, TextView integralAction, LinearLayoutCompat integralQuestion, TextView itemIntegralDetail, TextView itemIntegralMonth, TextView itemIntegralScore, TextView itemIntegralTime, TextView itemIntegralTitle, TextView itemIntegralUnit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessDetail = assessDetail;
    this.assessResult = assessResult;
    this.evaluationContent = evaluationContent;
    this.integralAction = integralAction;
    this.integralQuestion = integralQuestion;
    this.itemIntegralDetail = itemIntegralDetail;
    this.itemIntegralMonth = itemIntegralMonth;
    this.itemIntegralScore = itemIntegralScore;
    this.itemIntegralTime = itemIntegralTime;
    this.itemIntegralTitle = itemIntegralTitle;
    this.itemIntegralUnit = itemIntegralUnit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMyCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreditDetailBinding>inflateInternal(inflater, R.layout.activity_my_credit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreditDetailBinding>inflateInternal(inflater, R.layout.activity_my_credit_detail, null, false, component);
  }

  public static ActivityMyCreditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCreditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCreditDetailBinding) bind(component, view, R.layout.activity_my_credit_detail);
  }
}
