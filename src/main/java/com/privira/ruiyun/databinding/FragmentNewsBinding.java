/*
 * Holds final references to six views of one layout: a divider, an image, a ViewPager2 pager, a
 * TabLayout and two AppCompatTextViews. The constructor stores each one after handing the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters are taken in declaration order, so subclasses must pass the views in exactly
   * this sequence.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView moreImage, ViewPager2 pager, TabLayout tabLayout,
      AppCompatTextView moreText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.moreImage = moreImage;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.moreText = moreText;
    this.titleText = titleText;
  }
}
