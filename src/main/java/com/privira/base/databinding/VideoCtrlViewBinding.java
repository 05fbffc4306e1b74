/*
 * Holds typed references to the video control overlay under a ConstraintLayout root. The overlay
 * has a play button, an AppCompatSeekBar for progress, current and total time texts, a title, and
 * an inner ConstraintLayout. getRoot returns the outer root.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VideoCtrlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final ImageView playButton;

  /**
   * controlLayout and rootView share the type ConstraintLayout, but they are separate fields.
   */
  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private and stores each view under the field of the same name without
   * checks.
   */
  private VideoCtrlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentTimeText, @NonNull TextView totalTimeText,
      @NonNull ImageView playButton, @NonNull ConstraintLayout controlLayout,
      @NonNull AppCompatSeekBar progressSeekBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.playButton = playButton;
    this.controlLayout = controlLayout;
    this.progressSeekBar = progressSeekBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
