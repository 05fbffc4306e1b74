/*
 * Holds view binding references for a bottom navigation item: an icon, a Material BaselineLayout,
 * and two text labels, smallLabel and largeLabel.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;

public final class DesignBottomNavigationItemBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  /**
   * BaselineLayout comes from Material's internal package, so this binding depends on that library
   * class.
   */
  @NonNull
  public final BaselineLayout baselineLayout;

  @NonNull
  public final TextView smallLabel;

  @NonNull
  public final TextView largeLabel;

  private DesignBottomNavigationItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull BaselineLayout baselineLayout, @NonNull TextView smallLabel,
      @NonNull TextView largeLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.baselineLayout = baselineLayout;
    this.smallLabel = smallLabel;
    this.largeLabel = largeLabel;
  }

  /**
   * Returns the stored root as a plain View, since this binding does not fix its concrete type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
