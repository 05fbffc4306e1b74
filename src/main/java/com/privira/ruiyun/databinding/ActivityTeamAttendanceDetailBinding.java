/*
 * Holds public, final, typed references to the five views of the team attendance detail screen, so
 * callers can use them directly instead of looking each one up by ID. A concrete subclass finds
 * these views and passes them to the constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityTeamAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout contentTab;

  @NonNull
  public final ViewPager2 contentViewpager;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding first, as Java
   * requires. It then stores each view once; the fields are never reassigned.
   */
  public ActivityTeamAttendanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout contentTab, ViewPager2 contentViewpager, TextView timeTv,
      TitleBar titleBar, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTab = contentTab;
    this.contentViewpager = contentViewpager;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }
}
