/*
 * Holds typed references to the schedule home screen's views: a title bar, a calendar time text,
 * outlook tag and settings views, a warning icon, an add-schedule tag, a fragment container and a
 * bottom navigation bar. ActivityScheduleHomeBindingImpl finds them and passes them in once.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityScheduleHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView approvalFragment;

  @NonNull
  public final FrameLayout ivOutlookSetting;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ColorTagView tvAddOutlook;

  @NonNull
  public final ColorTagView addScheduleTag;

  @NonNull
  public final TextView calendarTime;

  /**
   * Parameters are not alphabetical, and several names differ from their ids. The subclass maps
   * bottom_nav to bottomNav, fragment_approval_nav to approvalFragment and tv_add_schedule to
   * addScheduleTag, so changes here must be matched in its super call.
   */
  public ActivityScheduleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FragmentContainerView approvalFragment,
      FrameLayout ivOutlookSetting, ImageView ivWarning, TitleBar titleBar,
      ColorTagView tvAddOutlook, ColorTagView addScheduleTag, TextView calendarTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.approvalFragment = approvalFragment;
    this.ivOutlookSetting = ivOutlookSetting;
    this.ivWarning = ivWarning;
    this.titleBar = titleBar;
    this.tvAddOutlook = tvAddOutlook;
    this.addScheduleTag = addScheduleTag;
    this.calendarTime = calendarTime;
  }
}
