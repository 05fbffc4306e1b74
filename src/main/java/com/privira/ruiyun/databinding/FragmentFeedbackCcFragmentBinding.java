package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_feedback_cc_fragment. The views are passed to the constructor already resolved.
 */
public abstract class FragmentFeedbackCcFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout searchBar;

  protected FragmentFeedbackCcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
  }

  @NonNull
  public static FragmentFeedbackCcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackCcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackCcFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_cc_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackCcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackCcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackCcFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_cc_fragment, null, false, component);
  }

  public static FragmentFeedbackCcFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackCcFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackCcFragmentBinding) bind(component, view, R.layout.fragment_feedback_cc_fragment);
  }
}
