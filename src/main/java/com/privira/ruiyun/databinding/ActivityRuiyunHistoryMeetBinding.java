/*
 * Holds typed references to the views of the meeting-history screen so callers reach them without
 * findViewById. The subclass ActivityRuiyunHistoryMeetBindingImpl looks each view up by id and
 * passes them all into the constructor, and each field is final and set once there.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRuiyunHistoryMeetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views in a fixed parameter order, and the Impl subclass supplies them by casting
   * slots of its binding array in that same order. Adding, removing or reordering a parameter
   * means changing that call too.
   */
  public ActivityRuiyunHistoryMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyLayout, AppCompatTextView emptyText, AppCompatImageView emptyView,
      ClassicsHeader header, ConstraintLayout optionLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.header = header;
    this.optionLayout = optionLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
