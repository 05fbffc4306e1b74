/*
 * Holds typed references to a dialog layout with a ConstraintLayout root, an inner
 * ConstraintLayout named contentLayout, two icons, a title, a ViewPager2 and a LinearLayoutCompat
 * named tvIndicator. The private constructor stores each view as given. getRoot returns the outer
 * root, not contentLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class DialogSystemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Typed LinearLayoutCompat, so this is a container view rather than a TextView, and text methods
   * are not available on it.
   */
  @NonNull
  public final LinearLayoutCompat tvIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewPager2 is the androidx pager, whose pages come from a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogSystemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull LinearLayoutCompat tvIndicator,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.tvIndicator = tvIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
