/*
 * Typed view holder for a file list screen. It holds a RecyclerView inside a wrapper
 * RelativeLayout, a watermark overlay, an empty-state LinearLayout with its text and a title bar.
 * It also holds a search box, which is a nested SearchViewBinding rather than a plain view. The
 * constructor forwards the binding metadata to ViewDataBinding and stores each reference.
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

public abstract class ActivityChatFileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileListRecycler;

  @NonNull
  public final RelativeLayout fileListWrap;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * This is a binding, not a view, so the search box's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final WaterMarkView waterView;

  /**
   * References are stored as given, and the subclass decides which slot becomes which field.
   */
  public ActivityChatFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileListRecycler, RelativeLayout fileListWrap, LinearLayout emptyLayout,
      SearchViewBinding searchView, TitleBar titleBar, TextView emptyText, WaterMarkView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileListRecycler = fileListRecycler;
    this.fileListWrap = fileListWrap;
    this.emptyLayout = emptyLayout;
    this.searchView = searchView;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.waterView = waterView;
  }
}
