package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_rui_pan_my_space. The views are passed to the constructor already resolved.
 */
public abstract class FragmentRuiPanMySpaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentRuiPanMySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fileRecycler, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileRecycler = fileRecycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentRuiPanMySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuiPanMySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRuiPanMySpaceBinding>inflateInternal(inflater, R.layout.fragment_rui_pan_my_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRuiPanMySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRuiPanMySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRuiPanMySpaceBinding>inflateInternal(inflater, R.layout.fragment_rui_pan_my_space, null, false, component);
  }

  public static FragmentRuiPanMySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRuiPanMySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRuiPanMySpaceBinding) bind(component, view, R.layout.fragment_rui_pan_my_space);
  }
}
