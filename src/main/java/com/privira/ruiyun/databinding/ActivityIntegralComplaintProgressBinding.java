package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_integral_complaint_progress. The views are passed to the constructor already resolved.
 */
public abstract class ActivityIntegralComplaintProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View dismiss;

  @NonNull
  public final View isShow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resubmitText;

  @NonNull
  public final TextView size;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityIntegralComplaintProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, TextView cancelText, View dismiss, View isShow, RecyclerView recyclerView, TextView resubmitText, TextView size, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.dismiss = dismiss;
    this.isShow = isShow;
    this.recyclerView = recyclerView;
    this.resubmitText = resubmitText;
    this.size = size;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityIntegralComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralComplaintProgressBinding>inflateInternal(inflater, R.layout.activity_integral_complaint_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralComplaintProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralComplaintProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralComplaintProgressBinding>inflateInternal(inflater, R.layout.activity_integral_complaint_progress, null, false, component);
  }

  public static ActivityIntegralComplaintProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralComplaintProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralComplaintProgressBinding) bind(component, view, R.layout.activity_integral_complaint_progress);
  }
}
