/*
 * Declares the data-binding class for the group admins layout, exposing its recycler view, title
 * bar and tip text as final fields. The static inflate and bind methods all route through
 * ViewDataBinding, passing this layout's id and a binding component. What they return is cast to
 * this type. The overloads without a component use the default one from DataBindingUtil.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public abstract class ActivityGroupAdminsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses pass in the views they located; _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  public ActivityGroupAdminsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EaseTitleBar titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityGroupAdminsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupAdminsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAdminsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<ActivityGroupAdminsBinding>inflateInternal(inflater, R.layout.activity_group_admins, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAdminsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAdminsBinding>inflateInternal(inflater, R.layout.activity_group_admins, null, false, component);
  }

  /**
   * view must be the root of an activity_group_admins layout, because the cast in the two-argument
   * form assumes the returned binding belongs to this layout.
   */
  public static ActivityGroupAdminsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAdminsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupAdminsBinding)bind(component, view, R.layout.activity_group_admins);
  }
}
