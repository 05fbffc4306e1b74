/*
 * Typed view holder for an image list screen: a RecyclerView inside a wrapper RelativeLayout, a
 * watermark overlay, an empty-state LinearLayout with its text and a title bar. The constructor
 * hands the binding component, root and local field count to ViewDataBinding, then stores each
 * view in a final field for code that shows the list or its empty state.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public abstract class ActivityChatImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageListRecycler;

  @NonNull
  public final RelativeLayout imageListWrap;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final WaterMarkView waterView;

  /**
   * Views are kept exactly as passed in, so the subclass's slot-to-parameter order decides which
   * view ends up in which field.
   */
  public ActivityChatImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageListRecycler, RelativeLayout imageListWrap, LinearLayout emptyLayout,
      TitleBar titleBar, TextView emptyText, WaterMarkView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageListRecycler = imageListRecycler;
    this.imageListWrap = imageListWrap;
    this.emptyLayout = emptyLayout;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.waterView = waterView;
  }
}
