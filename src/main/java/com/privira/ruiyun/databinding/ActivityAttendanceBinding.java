/*
 * Holds a bottom navigation view and a fragment container as public final fields, which the
 * subclass constructor assigns once after mapping the view tree. The base ViewDataBinding receives
 * the component, the root and the local field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentNav;

  public ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, androidx.fragment.app.FragmentContainerView fragmentNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentNav = fragmentNav;
  }
}
