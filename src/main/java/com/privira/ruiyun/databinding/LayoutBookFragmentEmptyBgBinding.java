/*
 * Holds final references to an empty-state view group: a ConstraintLayout root, an inner
 * ConstraintLayout container, an icon and a text view. getRoot hands back the root, so the holder
 * fits wherever a ViewBinding is expected.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBookFragmentEmptyBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView emptyIconIv;

  @NonNull
  public final AppCompatTextView emptyTextTv;

  private LayoutBookFragmentEmptyBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView emptyIconIv,
      @NonNull AppCompatTextView emptyTextTv) {
    // The private constructor stores each view as given and does no lookup or null check of its
    // own.
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emptyIconIv = emptyIconIv;
    this.emptyTextTv = emptyTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
