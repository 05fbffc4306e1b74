package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_analyze. The views are passed to the constructor already resolved.
 */
public abstract class ActivityAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View tabCode;

  @NonNull
  public final View tabImage;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, View tabCode, View tabImage, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.tabCode = tabCode;
    this.tabImage = tabImage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalyzeBinding>inflateInternal(inflater, R.layout.activity_analyze, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalyzeBinding>inflateInternal(inflater, R.layout.activity_analyze, null, false, component);
  }

  public static ActivityAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalyzeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnalyzeBinding) bind(component, view, R.layout.activity_analyze);
  }
}
