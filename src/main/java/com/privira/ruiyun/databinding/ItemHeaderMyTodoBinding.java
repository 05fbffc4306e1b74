/*
 * Holds typed references to a to-do header built on a LinearLayout root. It has a first block with
 * a count and a title, followed by three blocks that each pair a layout with an icon and a text
 * view. The fields are named by position, second to fourth, so each block is reached through its
 * ordinal prefix. The constructor is private and stores each view in a final field; getRoot
 * returns the LinearLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderMyTodoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstCountText;

  @NonNull
  public final TextView firstTitleText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ImageView thirdIconView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageView fourthIconView;

  @NonNull
  public final TextView fourthTextView;

  private ItemHeaderMyTodoBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView firstCountText, @NonNull TextView firstTitleText,
      @NonNull LinearLayout secondLayout, @NonNull ImageView secondIconView,
      @NonNull TextView secondTextView, @NonNull LinearLayout thirdLayout,
      @NonNull ImageView thirdIconView, @NonNull TextView thirdTextView,
      @NonNull LinearLayout fourthLayout, @NonNull ImageView fourthIconView,
      @NonNull TextView fourthTextView) {
    this.rootLayout = rootLayout;
    this.firstCountText = firstCountText;
    this.firstTitleText = firstTitleText;
    this.secondLayout = secondLayout;
    this.secondIconView = secondIconView;
    this.secondTextView = secondTextView;
    this.thirdLayout = thirdLayout;
    this.thirdIconView = thirdIconView;
    this.thirdTextView = thirdTextView;
    this.fourthLayout = fourthLayout;
    this.fourthIconView = fourthIconView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
