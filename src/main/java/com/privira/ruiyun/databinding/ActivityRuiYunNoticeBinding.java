package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_rui_yun_notice. The views are passed to the constructor already resolved.
 */
public abstract class ActivityRuiYunNoticeBinding extends ViewDataBinding {
  protected ActivityRuiYunNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRuiYunNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRuiYunNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRuiYunNoticeBinding>inflateInternal(inflater, R.layout.activity_rui_yun_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRuiYunNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRuiYunNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRuiYunNoticeBinding>inflateInternal(inflater, R.layout.activity_rui_yun_notice, null, false, component);
  }

  public static ActivityRuiYunNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuiYunNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRuiYunNoticeBinding) bind(component, view, R.layout.activity_rui_yun_notice);
  }
}
