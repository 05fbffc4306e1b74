/*
 * Holds typed references to the parts of a settings-style row under a LinearLayout root. The row
 * has title and subtitle text, an arrow icon, a toggle Switch inside its own RelativeLayout, and
 * three divider views. All nine fields are final and are set once by the private constructor.
 */
package com.privira.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LineControllerViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The dividers are typed as plain View, so only generic View methods such as setVisibility apply
   * to them without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View endDivider;

  /**
   * Each argument maps to the field of the same name; the constructor does no null checks or
   * lookups.
   */
  private LineControllerViewBinding(@NonNull LinearLayout rootView, @NonNull View topDivider,
      @NonNull Switch toggleSwitch, @NonNull TextView titleText,
      @NonNull RelativeLayout switchLayout, @NonNull View bottomDivider,
      @NonNull TextView subtitleText, @NonNull ImageView arrowIcon, @NonNull View endDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.switchLayout = switchLayout;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.endDivider = endDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
