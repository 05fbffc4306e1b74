/*
 * Holds the views of the headlines layout as final fields: a RelativeLayout, an AppCompatTextView
 * title, an AppCompatImageView icon, a RecyclerView list, a ShadowRelativeLayout and a
 * SmartRefreshLayout. The constructor takes views already found by a subclass, assigns each once
 * and forwards the component, root and tracked-field count to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPriviraHeadlinesBinding extends ViewDataBinding {
  /**
   * A separate field from getRoot(). It holds whatever RelativeLayout the subclass passes in this
   * position.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShadowRelativeLayout shadowContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are passed by position, so a subclass must supply them in exactly this order.
   */
  public FragmentPriviraHeadlinesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, AppCompatTextView title, AppCompatImageView icon,
      RecyclerView list, ShadowRelativeLayout shadowContainer, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.list = list;
    this.shadowContainer = shadowContainer;
    this.refreshLayout = refreshLayout;
  }
}
