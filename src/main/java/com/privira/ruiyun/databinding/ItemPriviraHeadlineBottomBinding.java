/*
 * Declares the typed views of a headline's bottom row: author and time text, plus three
 * icon-and-count pairs for likes, comments and collects. It extends ViewDataBinding. The
 * constructor is public so a subclass can pass in views it has already located, and each view is
 * stored in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPriviraHeadlineBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collectIconView;

  @NonNull
  public final AppCompatTextView collectCountText;

  @NonNull
  public final AppCompatImageView commentIconView;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatImageView giveLikeIconView;

  @NonNull
  public final AppCompatTextView giveLikeCountText;

  @NonNull
  public final AppCompatTextView headlineAuthorText;

  @NonNull
  public final AppCompatTextView headlineTimeText;

  /**
   * Views arrive in collect, comment, give-like, author, time order. A subclass must keep that
   * order, since adjacent parameters share types and a swap would still compile.
   */
  public ItemPriviraHeadlineBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView collectIconView, AppCompatTextView collectCountText,
      AppCompatImageView commentIconView, AppCompatTextView commentCountText,
      AppCompatImageView giveLikeIconView, AppCompatTextView giveLikeCountText,
      AppCompatTextView headlineAuthorText, AppCompatTextView headlineTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIconView = collectIconView;
    this.collectCountText = collectCountText;
    this.commentIconView = commentIconView;
    this.commentCountText = commentCountText;
    this.giveLikeIconView = giveLikeIconView;
    this.giveLikeCountText = giveLikeCountText;
    this.headlineAuthorText = headlineAuthorText;
    this.headlineTimeText = headlineTimeText;
  }
}
