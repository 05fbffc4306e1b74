/*
 * Holds typed references to five views: a pull-to-refresh container, the list inside it, and an
 * empty-state placeholder made of a layout, an image and a text. A subclass supplies all five once
 * through the constructor, and the final fields stay fixed.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentApprovalSearchDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are stored in declared order. The subclass must match each argument to the right
   * slot of its view array.
   */
  public FragmentApprovalSearchDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout emptyLayout,
      AppCompatTextView emptyTextView, AppCompatImageView emptyImageView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.emptyImageView = emptyImageView;
    this.refreshLayout = refreshLayout;
  }
}
