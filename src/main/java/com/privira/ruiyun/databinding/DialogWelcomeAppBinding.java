/*
 * Holds the ConstraintLayout root of a dialog layout along with an icon, titleText and
 * subtitleText text views, a Button and a LinearLayout named buttonLayout. The private constructor
 * stores the six views unchanged, and getRoot returns the stored root.
 */
package com.privira.ruiyun.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogWelcomeAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * A plain android.widget.Button, so click listeners and text can be set on it directly.
   */
  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView subtitleText;

  private DialogWelcomeAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull Button startButton,
      @NonNull LinearLayout buttonLayout, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.startButton = startButton;
    this.buttonLayout = buttonLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
