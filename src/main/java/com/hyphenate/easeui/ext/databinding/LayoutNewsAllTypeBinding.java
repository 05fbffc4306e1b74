/*
 * Declares the public face of a layout that stacks six news card variants, and exposes each
 * variant as a typed child binding field. The bind and inflate methods without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * use the layout_news_all_type resource through ViewDataBinding and cast the result to this type.
 * LayoutNewsAllTypeBindingImpl builds the six child bindings and supplies them to the constructor.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.ext.R;

public abstract class LayoutNewsAllTypeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNewsTypeABinding layoutTypeA;

  @NonNull
  public final LayoutNewsTypeBBinding layoutTypeB;

  @NonNull
  public final LayoutNewsTypeCBinding layoutTypeC;

  @NonNull
  public final LayoutNewsTypeDBinding layoutTypeD;

  @NonNull
  public final LayoutNewsTypeEBinding layoutTypeE;

  @NonNull
  public final LayoutNewsTypeFBinding layoutTypeF;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, and its
   * onFieldChange always returns false.
   */
  public LayoutNewsAllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNewsTypeABinding layoutTypeA, LayoutNewsTypeBBinding layoutTypeB,
      LayoutNewsTypeCBinding layoutTypeC, LayoutNewsTypeDBinding layoutTypeD,
      LayoutNewsTypeEBinding layoutTypeE, LayoutNewsTypeFBinding layoutTypeF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTypeA = layoutTypeA;
    this.layoutTypeB = layoutTypeB;
    this.layoutTypeC = layoutTypeC;
    this.layoutTypeD = layoutTypeD;
    this.layoutTypeE = layoutTypeE;
    this.layoutTypeF = layoutTypeF;
  }

  /**
   * bind(view) behaves the same as bind(view, DataBindingUtil.getDefaultComponent()).
   */
  public static LayoutNewsAllTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewsAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewsAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewsAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the cast
    // assumes that binding belongs to this layout.
    return (LayoutNewsAllTypeBinding)bind(component, view, R.layout.layout_news_all_type);
  }

  @Deprecated
  @NonNull
  public static LayoutNewsAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so the same parent and flag rules as
    // LayoutInflater.inflate apply.
    return (LayoutNewsAllTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_all_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNewsAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent, so the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return (LayoutNewsAllTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_news_all_type, null, false, component);
  }
}
