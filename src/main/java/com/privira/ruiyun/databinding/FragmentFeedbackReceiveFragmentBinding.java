package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_feedback_receive_fragment. The views are passed to the constructor already resolved.
 */
public abstract class FragmentFeedbackReceiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 approvalViewpager;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchTip;

  @NonNull
  public final TabLayout tab;

  protected FragmentFeedbackReceiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 approvalViewpager, RelativeLayout searchBar, AppCompatImageView searchIcon, AppCompatTextView searchTip, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalViewpager = approvalViewpager;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchTip = searchTip;
    this.tab = tab;
  }

  @NonNull
  public static FragmentFeedbackReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackReceiveFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_receive_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackReceiveFragmentBinding>inflateInternal(inflater, R.layout.fragment_feedback_receive_fragment, null, false, component);
  }

  public static FragmentFeedbackReceiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackReceiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackReceiveFragmentBinding) bind(component, view, R.layout.fragment_feedback_receive_fragment);
  }
}
