/*
 * Declares the views of an item with a cover image, a play image, a title and an included bottom
 * binding. Static factories inflate the matching layout resource into a ready binding. inflate
 * forwards to inflateWithComponent, passing the default binding component.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPriviraHeadlinesVideoTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatImageView playIv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ItemPriviraHeadlineBottomBinding bottomBinding;

  public ItemPriviraHeadlinesVideoTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconIv, AppCompatImageView playIv,
      AppCompatTextView titleTv, ItemPriviraHeadlineBottomBinding bottomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.playIv = playIv;
    this.titleTv = titleTv;
    this.bottomBinding = bottomBinding;
  }

  @NonNull
  public static ItemPriviraHeadlinesVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null if none has been set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriviraHeadlinesVideoTypeBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding tied to it.
    return androidx.databinding.ViewDataBinding.<ItemPriviraHeadlinesVideoTypeBinding>inflateInternal(
        inflater, com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_video_type, root, attachToRoot, component);
  }
}
