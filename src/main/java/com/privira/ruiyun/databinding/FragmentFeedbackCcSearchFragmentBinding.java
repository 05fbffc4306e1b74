package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_feedback_cc_search_fragment. The views are passed to the constructor already resolved.
 */
public abstract class FragmentFeedbackCcSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText edit;

  protected FragmentFeedbackCcSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, ImageView clearImage, EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearImage = clearImage;
    this.edit = edit;
  }

  @NonNull
  public static FragmentFeedbackCcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackCcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackCcSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_cc_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackCcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackCcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackCcSearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_cc_search_fragment, null, false, component);
  }

  public static FragmentFeedbackCcSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackCcSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackCcSearchFragmentBinding) bind(component, view, R.layout.fragment_feedback_cc_search_fragment);
  }
}
