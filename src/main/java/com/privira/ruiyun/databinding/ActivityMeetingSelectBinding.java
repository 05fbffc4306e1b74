/*
 * Declares the single view the meeting-select layout exposes, a FragmentContainerView that the
 * constructor sets once on top of the ViewDataBinding base.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityMeetingSelectBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentNav;

  public ActivityMeetingSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNav = fragmentNav;
  }
}
