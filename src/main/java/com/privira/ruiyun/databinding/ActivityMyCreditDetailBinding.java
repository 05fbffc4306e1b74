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
  public final TextView view10;

  @NonNull
  public final TextView view9;

  @NonNull
  public final TextView view8;

  @NonNull
  public final TextView view12;

  @NonNull
  public final LinearLayoutCompat view11;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TitleBar view1;

  protected ActivityMyCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView view10, TextView view9, TextView view8, TextView view12, LinearLayoutCompat view11, TextView view7, TextView view6, TextView view4, TextView view5, TextView view2, TextView view3, TitleBar view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view10 = view10;
    this.view9 = view9;
    this.view8 = view8;
    this.view12 = view12;
    this.view11 = view11;
    this.view7 = view7;
    this.view6 = view6;
    this.view4 = view4;
    this.view5 = view5;
    this.view2 = view2;
    this.view3 = view3;
    this.view1 = view1;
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
