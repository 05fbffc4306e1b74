/*
 * Holds final, non-null references to a clip layout whose top-level view is a ConstraintLayout:
 * two TextViews for cancel and done and two ImageButtons. The private constructor stores each view
 * once, and getRoot returns the ConstraintLayout so callers can attach the whole layout.
 */
package com.lib.picture_editor.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PeEditClipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ImageButton btnRota;

  @NonNull
  public final ImageButton btnFlip;

  private PeEditClipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDone, @NonNull ImageButton btnRota, @NonNull ImageButton btnFlip) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.btnRota = btnRota;
    this.btnFlip = btnFlip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
