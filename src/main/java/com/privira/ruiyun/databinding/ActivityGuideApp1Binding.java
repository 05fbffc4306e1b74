package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_guide_app1. The views are passed to the constructor already resolved.
 */
public abstract class ActivityGuideApp1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextBgLayout;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityGuideApp1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout nextBgLayout, LinearLayout nextLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBgLayout = nextBgLayout;
    this.nextLayout = nextLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGuideApp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideApp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideApp1Binding>inflateInternal(inflater, R.layout.activity_guide_app1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideApp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideApp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideApp1Binding>inflateInternal(inflater, R.layout.activity_guide_app1, null, false, component);
  }

  public static ActivityGuideApp1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideApp1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideApp1Binding) bind(component, view, R.layout.activity_guide_app1);
  }
}
