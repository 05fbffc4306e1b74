package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_quick_feedback_search. The views are passed to the constructor already resolved.
 */
public abstract class ActivityQuickFeedbackSearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentApprovalNav;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  protected ActivityQuickFeedbackSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentApprovalNav, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentApprovalNav = fragmentApprovalNav;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }

  @NonNull
  public static ActivityQuickFeedbackSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickFeedbackSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickFeedbackSearchBinding>inflateInternal(inflater, R.layout.activity_quick_feedback_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickFeedbackSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickFeedbackSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickFeedbackSearchBinding>inflateInternal(inflater, R.layout.activity_quick_feedback_search, null, false, component);
  }

  public static ActivityQuickFeedbackSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickFeedbackSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuickFeedbackSearchBinding) bind(component, view, R.layout.activity_quick_feedback_search);
  }
}
