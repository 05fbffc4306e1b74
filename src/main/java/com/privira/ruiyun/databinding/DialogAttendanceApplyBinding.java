/*
 * Holds view binding references for an attendance apply dialog: a ConstraintLayout root, an icon,
 * a LinearLayoutCompat container, a RecyclerView and a title view.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogAttendanceApplyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * All five references are stored as given. The constructor is private.
   */
  private DialogAttendanceApplyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Narrowed to ConstraintLayout, the concrete root type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
