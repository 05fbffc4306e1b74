/*
 * Keeps final references to the views of one layout: a title bar, a NestedScrollView, a DotView, a
 * title TextView, a ColorTagView, a RecyclerView and an empty-state group of a LinearLayoutCompat,
 * an image and a tip text. A subclass looks each one up and passes it to the constructor, which
 * stores it once for callers to read as fields.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.ui.DotView;

/**
   * Abstract base class for binding definitions
   */
  public abstract class ActivityVocationDetailBinding extends ViewDataBinding {
  @NonNull
  public final DotView dot;

  @NonNull
  public final ImageView emptyBg;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ColorTagView unitTag;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass fills recyclerView
   * from the view with id rec and titleText from the one with id title, so field names do not
   * always match layout ids.
   */
  public ActivityVocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotView dot, ImageView emptyBg, TextView emptyTip, LinearLayoutCompat emptyView,
      RecyclerView recyclerView, NestedScrollView scrollLayout, TextView titleText,
      TitleBar titleBar, ColorTagView unitTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.emptyBg = emptyBg;
    this.emptyTip = emptyTip;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.unitTag = unitTag;
  }
}
