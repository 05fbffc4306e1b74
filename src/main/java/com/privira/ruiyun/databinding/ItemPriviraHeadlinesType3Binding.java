/*
 * Declares the views of an item with a title, three images inside a LinearLayout and an included
 * bottom binding. Static factories inflate the matching layout resource into a ready binding.
 * inflate forwards to inflateWithComponent with the default binding component, and that method
 * does the inflation.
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

public abstract class ItemPriviraHeadlinesType3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconIv1;

  @NonNull
  public final AppCompatImageView iconIv2;

  @NonNull
  public final AppCompatImageView iconIv3;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ItemPriviraHeadlineBottomBinding bottomBinding;

  public ItemPriviraHeadlinesType3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconIv1, AppCompatImageView iconIv2,
      AppCompatImageView iconIv3, LinearLayout iconLayout, AppCompatTextView titleTv,
      ItemPriviraHeadlineBottomBinding bottomBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv1 = iconIv1;
    this.iconIv2 = iconIv2;
    this.iconIv3 = iconIv3;
    this.iconLayout = iconLayout;
    this.titleTv = titleTv;
    this.bottomBinding = bottomBinding;
  }

  @NonNull
  public static ItemPriviraHeadlinesType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriviraHeadlinesType3Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding bound to the new views.
    return androidx.databinding.ViewDataBinding.<ItemPriviraHeadlinesType3Binding>inflateInternal(
        inflater, com.wuhanyixing.ruiyun.R.layout.item_privira_headlines_type3, root, attachToRoot, component);
  }
}
