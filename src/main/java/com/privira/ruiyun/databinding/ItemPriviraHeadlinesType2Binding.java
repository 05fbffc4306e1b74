/*
 * Declares the views of an item with a title, two images inside a LinearLayout and an included
 * bottom binding. Static factories inflate the matching layout resource and return a ready
 * binding. inflate forwards to inflateWithComponent, passing the default binding component.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPriviraHeadlinesType2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconIv1;

  @NonNull
  public final AppCompatImageView iconIv2;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ItemPriviraHeadlineBottomBinding bottomBinding;

  public ItemPriviraHeadlinesType2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconIv1, AppCompatImageView iconIv2,
      LinearLayout iconLayout, AppCompatTextView titleTv,
      ItemPriviraHeadlineBottomBinding bottomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv1 = iconIv1;
    this.iconIv2 = iconIv2;
    this.iconLayout = iconLayout;
    this.titleTv = titleTv;
    this.bottomBinding = bottomBinding;
  }

  @NonNull
  public static ItemPriviraHeadlinesType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which may be null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriviraHeadlinesType2Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for that layout.
    return androidx.databinding.ViewDataBinding.<ItemPriviraHeadlinesType2Binding>inflateInternal(
        inflater, com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_type2, root, attachToRoot, component);
  }
}
