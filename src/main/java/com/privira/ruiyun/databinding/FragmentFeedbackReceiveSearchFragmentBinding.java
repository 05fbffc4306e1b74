/*
 * Exposes the views of the feedback-receive search layout as public final fields: an EditText with
 * an ImageView and a TextView beside it, the RelativeLayout and FrameLayout that hold them, and a
 * TabLayout with a ViewPager2. The subclass finds the views, and the constructor assigns them
 * once, so the fields never change after construction.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFeedbackReceiveSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final FrameLayout searchWrap;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Views are passed by position, so the parameter order must match the order of the subclass's
   * casts. The other three arguments go to ViewDataBinding.
   */
  public FragmentFeedbackReceiveSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager, TextView cancel, ImageView clear,
      EditText editText, RelativeLayout searchBar, FrameLayout searchWrap, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.cancel = cancel;
    this.clear = clear;
    this.editText = editText;
    this.searchBar = searchBar;
    this.searchWrap = searchWrap;
    this.tabLayout = tabLayout;
  }
}
