/*
 * Keeps final references to the views of an app settings layout. These are a title bar, a
 * ShadowRelativeLayout and three sections (select, work app, hide app), each a RelativeLayout with
 * a RecyclerView and, for the first, a titleText and, for the others, a title TextView. A subclass
 * looks the views up once and passes them in, and they stay fixed for the binding's life.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

/**
   * Abstract base class for binding definitions
   */
  public abstract class ActivityWorkAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appSelectLayout;

  @NonNull
  public final RelativeLayout hideAppLayout;

  @NonNull
  public final TextView hideAppTitle;

  @NonNull
  public final RecyclerView hideRecycler;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout workAppLayout;

  @NonNull
  public final TextView workAppTitle;

  @NonNull
  public final RecyclerView workRecycler;

  /**
   * The eleven parameters follow the alphabetical order of the field names, not the slot order, so
   * the subclass casts slot 3 to appSelectLayout first and slot 8 to workRecycler last.
   */
  public ActivityWorkAppSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appSelectLayout, RelativeLayout hideAppLayout,
      TextView hideAppTitle, RecyclerView hideRecycler, RecyclerView selectRecycler,
      TitleBar titleBar, ShadowRelativeLayout titleShadowLayout, TextView titleText,
      RelativeLayout workAppLayout, TextView workAppTitle, RecyclerView workRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSelectLayout = appSelectLayout;
    this.hideAppLayout = hideAppLayout;
    this.hideAppTitle = hideAppTitle;
    this.hideRecycler = hideRecycler;
    this.selectRecycler = selectRecycler;
    this.titleBar = titleBar;
    this.titleShadowLayout = titleShadowLayout;
    this.titleText = titleText;
    this.workAppLayout = workAppLayout;
    this.workAppTitle = workAppTitle;
    this.workRecycler = workRecycler;
  }
}
