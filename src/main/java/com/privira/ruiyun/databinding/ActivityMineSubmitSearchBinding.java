/*
 * Holds final references to the views of a search screen: a title bar, an edit text, a list, two
 * relative layouts, a frame layout, and several text and image views. A subclass locates the views
 * and passes them in.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMineSubmitSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  /**
   * Callers must pass views in this exact order, which differs from the field order above and
   * starts with textView, imageView and recyclerView. The two RelativeLayout parameters share a
   * type, so swapping them still compiles but fills the wrong fields.
   */
  public ActivityMineSubmitSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, ImageView imageView, RecyclerView recyclerView,
      EditText editText, RelativeLayout topRelativeLayout, AppCompatTextView actionTextView,
      AppCompatImageView actionImageView, RelativeLayout bottomRelativeLayout,
      FrameLayout frameLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.topRelativeLayout = topRelativeLayout;
    this.actionTextView = actionTextView;
    this.actionImageView = actionImageView;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.frameLayout = frameLayout;
    this.titleBar = titleBar;
  }
}
