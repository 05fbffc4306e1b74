/*
 * Declares the five views that a work-stand fragment binding exposes, so that callers can use them
 * without knowing the concrete subclass.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkStandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentWorkStandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivMoreShadow, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TabLayout tabLayout) {
    // The parent records the component, the root and the local field count before the five views
    // are stored; each view field is final and is assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivMoreShadow = ivMoreShadow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }
}
