package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_guide_app3. The views are passed to the constructor already resolved.
 */
public abstract class ActivityGuideApp3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final CheckBox privacyAgreementCheckBox;

  @NonNull
  public final TextView privacyAgreementText;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityGuideApp3Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout nextLayout, CheckBox privacyAgreementCheckBox, TextView privacyAgreementText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLayout = nextLayout;
    this.privacyAgreementCheckBox = privacyAgreementCheckBox;
    this.privacyAgreementText = privacyAgreementText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGuideApp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideApp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideApp3Binding>inflateInternal(inflater, R.layout.activity_guide_app3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideApp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideApp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideApp3Binding>inflateInternal(inflater, R.layout.activity_guide_app3, null, false, component);
  }

  public static ActivityGuideApp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideApp3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideApp3Binding) bind(component, view, R.layout.activity_guide_app3);
  }
}
