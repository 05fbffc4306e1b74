/*
 * Holds references to a list screen's title bar, its RecyclerView, and an empty-state block made
 * of a container, an image and a text. A subclass locates these views and passes them to the
 * constructor, which stores each in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMeetingAffairsGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityMeetingAffairsGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout empty, AppCompatTextView emptyTv,
      AppCompatImageView emptyView, RecyclerView recyclerView, TitleBar titleBar) {
    // Each field is assigned once here and never reassigned, so a reference read from it stays
    // valid for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
