package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_feedback_launch_fragment. The views are passed to the constructor already resolved.
 */
public abstract class FragmentFeedbackLaunchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentFeedbackLaunchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFeedbackLaunchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackLaunchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackLaunchFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_launch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackLaunchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackLaunchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackLaunchFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_launch_fragment, null, false, component);
  }

  public static FragmentFeedbackLaunchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackLaunchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackLaunchFragmentBinding) bind(component, view, R.layout.fragment_feedback_launch_fragment);
  }
}
