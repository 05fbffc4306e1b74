/*
 * Holds final references to the views of a message list screen: a title bar, an option area, a
 * watermark view, a refresh layout with its header, a list, an empty-state block, a bottom
 * toolbar, and several text and divider views. A subclass locates the views and passes them in;
 * this class only stores them, so callers use fields instead of id lookups.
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
import com.privira.ruiyun.ui.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAgree;

  @NonNull
  public final TextView allBtn;

  /**
   * Only typed as View, so any call specific to a subclass needs a cast; the same holds for line.
   */
  @NonNull
  public final View allBtnLine;

  @NonNull
  public final TextView allMessage;

  @NonNull
  public final LinearLayoutCompat bottomTool;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final CustomClassicsHeader header;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WaterMarkView waterView;

  /**
   * Parameters follow the field names in alphabetical order. The subclass casts bindings entries
   * by position to match, so reordering them here pairs views with the wrong fields or makes the
   * casts fail.
   */
  public ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allAgree, TextView allBtn, View allBtnLine, TextView allMessage,
      LinearLayoutCompat bottomTool, RelativeLayout empty, AppCompatTextView emptyTv,
      AppCompatImageView emptyView, CustomClassicsHeader header, View line,
      ConstraintLayout optionLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar, WaterMarkView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAgree = allAgree;
    this.allBtn = allBtn;
    this.allBtnLine = allBtnLine;
    this.allMessage = allMessage;
    this.bottomTool = bottomTool;
    this.empty = empty;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.header = header;
    this.line = line;
    this.optionLayout = optionLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.waterView = waterView;
  }
}
