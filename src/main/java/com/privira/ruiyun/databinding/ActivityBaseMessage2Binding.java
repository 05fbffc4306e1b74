/*
 * Holds typed references to the views of a list screen, so callers reach them through fields
 * instead of looking them up by id. A subclass passes every view to the constructor. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view in a final field. The views are a title bar and divider line, a watermark
 * overlay, a pull-to-refresh layout with its header around a RecyclerView, and an empty-state
 * block with an image and a text.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.ui.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public abstract class ActivityBaseMessage2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final CustomClassicsHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View titleLine;

  @NonNull
  public final WaterMarkView waterView;

  public ActivityBaseMessage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout emptyLayout, AppCompatTextView emptyText,
      AppCompatImageView emptyView, CustomClassicsHeader header, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, View titleLine, WaterMarkView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleLine = titleLine;
    this.waterView = waterView;
  }
}
