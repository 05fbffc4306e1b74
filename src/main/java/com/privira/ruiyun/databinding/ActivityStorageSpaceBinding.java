package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_storage_space. The views are passed to the constructor already resolved.
 */
public abstract class ActivityStorageSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ColorTagView cacheClearBt;

  @NonNull
  public final ConstraintLayout cacheRl;

  @NonNull
  public final TextView cacheTitleTv;

  @NonNull
  public final TextView cacheUsedTipTv;

  @NonNull
  public final TextView cacheUsedTv;

  @NonNull
  public final LinearLayoutCompat essentialFileRl;

  @NonNull
  public final TextView essentialFileTipTv;

  @NonNull
  public final TextView essentialFileTv;

  @NonNull
  public final LinearLayoutCompat storageRl;

  @NonNull
  public final TextView storageUsedPercentTv;

  @NonNull
  public final TextView storageUsedTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  protected ActivityStorageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorTagView cacheClearBt, ConstraintLayout cacheRl, TextView cacheTitleTv, TextView cacheUsedTipTv, TextView cacheUsedTv, LinearLayoutCompat essentialFileRl, TextView essentialFileTipTv, TextView essentialFileTv, LinearLayoutCompat storageRl, TextView storageUsedPercentTv, TextView storageUsedTv, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheClearBt = cacheClearBt;
    this.cacheRl = cacheRl;
    this.cacheTitleTv = cacheTitleTv;
    this.cacheUsedTipTv = cacheUsedTipTv;
    this.cacheUsedTv = cacheUsedTv;
    this.essentialFileRl = essentialFileRl;
    this.essentialFileTipTv = essentialFileTipTv;
    this.essentialFileTv = essentialFileTv;
    this.storageRl = storageRl;
    this.storageUsedPercentTv = storageUsedPercentTv;
    this.storageUsedTv = storageUsedTv;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }

  @NonNull
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorageSpaceBinding>inflateInternal(inflater, R.layout.activity_storage_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorageSpaceBinding>inflateInternal(inflater, R.layout.activity_storage_space, null, false, component);
  }

  public static ActivityStorageSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStorageSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStorageSpaceBinding) bind(component, view, R.layout.activity_storage_space);
  }
}
