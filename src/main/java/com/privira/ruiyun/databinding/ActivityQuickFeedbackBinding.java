package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_quick_feedback. The views are passed to the constructor already resolved.
 */
public abstract class ActivityQuickFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View addArgument;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final View id;

  @NonNull
  public final TextView label;

  @NonNull
  public final View setClassName;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityQuickFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, View addArgument, BottomNavigationView bottomNav, View id, TextView label, View setClassName, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addArgument = addArgument;
    this.bottomNav = bottomNav;
    this.id = id;
    this.label = label;
    this.setClassName = setClassName;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityQuickFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickFeedbackBinding>inflateInternal(inflater, R.layout.activity_quick_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickFeedbackBinding>inflateInternal(inflater, R.layout.activity_quick_feedback, null, false, component);
  }

  public static ActivityQuickFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickFeedbackBinding) bind(component, view, R.layout.activity_quick_feedback);
  }
}
