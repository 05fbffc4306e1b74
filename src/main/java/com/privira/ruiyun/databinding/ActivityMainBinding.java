/*
 * Holds typed references to the main screen's views: bottom navigation, a fragment host, a title
 * bar, a closable notice strip with scrolling text, and an entry made of a layout, an icon and a
 * label. A subclass finds the views and passes them to the constructor. The constructor copies
 * each one into a final field once. Callers reach the views through these fields instead of
 * looking them up by id.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.ui.marquee.MarqueeTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ConstraintLayout clSysNoti;

  @NonNull
  public final FragmentContainerView fragmentNav;

  @NonNull
  public final ImageView ivNotiClose;

  @NonNull
  public final ImageView ivSysNoti;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TitleBar titleBarHolder;

  @NonNull
  public final MarqueeTextView tvSysNoti;

  @NonNull
  public final ImageView workIv;

  @NonNull
  public final RelativeLayout workRl;

  @NonNull
  public final TextView workTv;

  /**
   * The field annotations promise non-null views, but this constructor does not check them, so a
   * missing view surfaces later as a NullPointerException in whoever reads the field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, ConstraintLayout clSysNoti, FragmentContainerView fragmentNav,
      ImageView ivNotiClose, ImageView ivSysNoti, ConstraintLayout mainContainer,
      TitleBar titleBarHolder, MarqueeTextView tvSysNoti, ImageView workIv, RelativeLayout workRl,
      TextView workTv) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.clSysNoti = clSysNoti;
    this.fragmentNav = fragmentNav;
    this.ivNotiClose = ivNotiClose;
    this.ivSysNoti = ivSysNoti;
    this.mainContainer = mainContainer;
    this.titleBarHolder = titleBarHolder;
    this.tvSysNoti = tvSysNoti;
    this.workIv = workIv;
    this.workRl = workRl;
    this.workTv = workTv;
  }
}
