package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base type exposing the four views of a headline row. Each field is assigned once in the
 * constructor and is never null.
 */
public abstract class ItemPriviraHeadlinesType1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView authorTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  public ItemPriviraHeadlinesType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleTv, AppCompatImageView iconIv, AppCompatTextView authorTv,
      AppCompatTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.iconIv = iconIv;
    this.authorTv = authorTv;
    this.timeTv = timeTv;
  }
}
