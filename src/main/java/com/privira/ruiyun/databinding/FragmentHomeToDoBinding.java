/*
 * Holds six views of a layout as public final fields for its binding: a RelativeLayout, a
 * ConstraintLayout, an image view, a text view, a RecyclerView and a FrameLayout.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeToDoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout toDoRelativeLayout;

  @NonNull
  public final ConstraintLayout toDoConstraintLayout;

  @NonNull
  public final AppCompatImageView toDoIcon;

  @NonNull
  public final AppCompatTextView toDoTitle;

  @NonNull
  public final RecyclerView toDoRecycler;

  @NonNull
  public final FrameLayout toDoFrameLayout;

  /**
   * Gives ViewDataBinding the component, root and observed-field count, then stores each view in
   * parameter order. Each of the six parameters has a distinct view type, so an argument in the
   * wrong position is rejected by the compiler rather than wiring a field to the wrong view.
   */
  public FragmentHomeToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout toDoRelativeLayout, ConstraintLayout toDoConstraintLayout, AppCompatImageView toDoIcon,
      AppCompatTextView toDoTitle, RecyclerView toDoRecycler, FrameLayout toDoFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toDoRelativeLayout = toDoRelativeLayout;
    this.toDoConstraintLayout = toDoConstraintLayout;
    this.toDoIcon = toDoIcon;
    this.toDoTitle = toDoTitle;
    this.toDoRecycler = toDoRecycler;
    this.toDoFrameLayout = toDoFrameLayout;
  }
}
