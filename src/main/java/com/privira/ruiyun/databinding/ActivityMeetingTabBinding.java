/*
 * Holds final references to the views of a tab screen (bottom navigation, fragment container,
 * icon, title bar and its shadow layout), so callers use fields instead of id lookups; a subclass
 * finds the views and passes them in.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMeetingTabBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView fragmentNav;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  /**
   * Arguments must come in this order, since the subclass casts array entries by position to fit
   * it.
   */
  public ActivityMeetingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FragmentContainerView fragmentNav, ImageView moreIcon,
      TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentNav = fragmentNav;
    this.moreIcon = moreIcon;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }
}
