/*
 * Gives typed access to the views of the item_news_type_e layout: a text view, three rounded image
 * views and an included news-info binding. Inflate hands back a concrete subclass created by the
 * library, whose constructor sets these final fields once.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.image.RoundCornerImageView;
import com.wuhanyixing.ruiyun.R;

public abstract class ItemNewsTypeEBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivImage1;

  @NonNull
  public final RoundCornerImageView ivImage2;

  @NonNull
  public final RoundCornerImageView ivImage3;

  @NonNull
  public final LayoutNewsInfoBinding layoutNewsInfo;

  @NonNull
  public final TextView tvContent;

  public ItemNewsTypeEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivImage1, RoundCornerImageView ivImage2,
      RoundCornerImageView ivImage3, LayoutNewsInfoBinding layoutNewsInfo, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    // The included layout is kept as its binding object, not its root view.
    this.layoutNewsInfo = layoutNewsInfo;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemNewsTypeEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsTypeEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // Inflates R.layout.item_news_type_e; with attachToRoot true the new tree is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemNewsTypeEBinding>inflateInternal(inflater, R.layout.item_news_type_e, root, attachToRoot, dataBindingComponent);
  }
}
