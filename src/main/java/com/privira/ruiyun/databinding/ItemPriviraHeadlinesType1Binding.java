/*
 * Declares the four views of an item, an image and title, author and time texts, as final fields
 * set once by a subclass constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPriviraHeadlinesType1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headlineIv1;

  @NonNull
  public final AppCompatTextView headlineTimeTv;

  @NonNull
  public final AppCompatTextView headlineTitleTv;

  @NonNull
  public final AppCompatTextView headlineAuthorTv;

  public ItemPriviraHeadlinesType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headlineAuthorTv, AppCompatImageView headlineIv1, AppCompatTextView headlineTimeTv,
      AppCompatTextView headlineTitleTv) {
    // The base class sizes its table of observed local fields from this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineAuthorTv = headlineAuthorTv;
    this.headlineIv1 = headlineIv1;
    this.headlineTimeTv = headlineTimeTv;
    this.headlineTitleTv = headlineTitleTv;
  }
}
