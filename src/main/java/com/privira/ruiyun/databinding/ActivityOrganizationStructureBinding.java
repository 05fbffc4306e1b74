/*
 * Keeps final references to a RecyclerView, a TitleBar, a ShadowRelativeLayout and the
 * SearchViewBinding of an included layout. Callers reach both these views and the included
 * layout's own fields from one object, which ActivityOrganizationStructureBindingImpl supplies.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityOrganizationStructureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookRecyclerView;

  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout shadowLayout;

  /**
   * searchView is a binding rather than a view, so the included layout's views are read through
   * its own fields.
   */
  public ActivityOrganizationStructureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bookRecyclerView, SearchViewBinding searchView,
      TitleBar titleBar, ShadowRelativeLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRecyclerView = bookRecyclerView;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.shadowLayout = shadowLayout;
  }
}
