/*
 * Holds ten views as public final fields, each stored once by the constructor from what the
 * subclass mapped. They include a SmartRefreshLayout with a ClassicsHeader, a RecyclerView, a
 * RelativeLayout with an image and a text view, a ConstraintLayout, a LinearLayoutCompat with a
 * TextView, and a TitleBar. Each field keeps the type the subclass cast it to, so any caller
 * relies on those casts having succeeded.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAttendanceMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAgree;

  @NonNull
  public final LinearLayoutCompat bottomTool;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView emptyImage;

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
   * emptyText comes before emptyImage in this list, so the subclass must pass slot 8 before slot 7
   * to put each view in its field. A mismatch would fail at compile time only if the two types
   * differ.
   */
  public ActivityAttendanceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allAgree, LinearLayoutCompat bottomTool,
      RelativeLayout emptyLayout, AppCompatTextView emptyText, AppCompatImageView emptyImage,
      ClassicsHeader header, ConstraintLayout optionLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    // The local field count passed on is 0 from the subclass, so the base class tracks no
    // observables for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.allAgree = allAgree;
    this.bottomTool = bottomTool;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.header = header;
    this.optionLayout = optionLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
