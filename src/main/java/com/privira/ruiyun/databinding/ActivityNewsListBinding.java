/*
 * Holds public final references to ten views of one layout so callers can use them without looking
 * each one up. ActivityNewsListBindingImpl finds the views in the inflated tree and passes them,
 * already cast, to the constructor. The constructor stores each view once, and no field is
 * reassigned after that, so a reference read from a field stays valid for the life of the binding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.ui.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final CustomClassicsHeader headerView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final WaterMarkView waterView;

  /**
   * ViewDataBinding keeps the binding component, root and local field count, and then each view
   * argument is stored under the field of the same name. The arguments must arrive in this order,
   * and moreTextView, typed as TextView, would also accept an AppCompatTextView placed there by
   * mistake.
   */
  public ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, AppCompatTextView emptyTextView, AppCompatImageView emptyImageView,
      CustomClassicsHeader headerView, LinearLayout moreLayout, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView moreTextView,
      WaterMarkView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.emptyImageView = emptyImageView;
    this.headerView = headerView;
    this.moreLayout = moreLayout;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.moreTextView = moreTextView;
    this.waterView = waterView;
  }
}
