/*
 * Holds public final references to seven views of one layout: a TabLayout, a ViewPager2, two
 * ColorTagViews, a LinearLayout, a title bar and a watermark view. Calling code reaches them
 * directly, and ActivityOfficialDocumentContentBindingImpl supplies them through the constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public abstract class ActivityOfficialDocumentContentBinding extends ViewDataBinding {
  @NonNull
  public final ColorTagView backView;

  @NonNull
  public final ColorTagView confirmView;

  @NonNull
  public final LinearLayout confirmBackLayout;

  @NonNull
  public final TabLayout officialDocumentTab;

  @NonNull
  public final ViewPager2 officialDocumentViewPager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WaterMarkView waterView;

  /**
   * ViewDataBinding keeps the root first, and then each view is stored under the field of the same
   * name. backView and confirmView are both ColorTagView, so swapping those two arguments would
   * compile and silently exchange the views.
   */
  public ActivityOfficialDocumentContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorTagView backView, ColorTagView confirmView,
      LinearLayout confirmBackLayout, TabLayout officialDocumentTab,
      ViewPager2 officialDocumentViewPager, TitleBar titleBar, WaterMarkView waterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.confirmView = confirmView;
    this.confirmBackLayout = confirmBackLayout;
    this.officialDocumentTab = officialDocumentTab;
    this.officialDocumentViewPager = officialDocumentViewPager;
    this.titleBar = titleBar;
    this.waterView = waterView;
  }
}
