/*
 * Keeps final references to a FragmentContainerView and a title bar from one layout, both set once
 * by a subclass's constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privira.base.ui.titileBar.TitleBar;

/**
   * Abstract base class for binding definitions
   */
  public abstract class ActivityWorkAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores both views as given and forwards _localFieldCount to ViewDataBinding unchanged.
   */
  public ActivityWorkAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }
}
