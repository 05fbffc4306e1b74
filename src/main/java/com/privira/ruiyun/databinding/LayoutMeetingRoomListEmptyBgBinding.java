/*
 * Holds final references to a list area with an empty state. A ConstraintLayout root contains a
 * LinearLayout list area and a ConstraintLayout container, and there is also an icon and a message
 * view. getRoot returns the outer ConstraintLayout, not either inner layout.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMeetingRoomListEmptyBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView emptyIconIv;

  @NonNull
  public final AppCompatTextView emptyTextTv;

  private LayoutMeetingRoomListEmptyBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageView emptyIconIv, @NonNull AppCompatTextView emptyTextTv) {
    // The constructor takes the list layout before the empty-state container and stores all five
    // views as passed, without lookup or check.
    this.rootView = rootView;
    this.listLayout = listLayout;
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
