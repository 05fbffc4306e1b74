/*
 * Holds final references to a tab item's views: a RelativeLayout root with a title TextView, an
 * UnreadCountTextView and a Space. getRoot returns that RelativeLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.textview.UnreadCountTextView;

public final class LayoutCustomTabItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final UnreadCountTextView unreadCountTv;

  @NonNull
  public final Space spacer;

  private LayoutCustomTabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTv,
      @NonNull UnreadCountTextView unreadCountTv, @NonNull Space spacer) {
    // The views are stored exactly as passed; no lookup or check happens in this constructor.
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.unreadCountTv = unreadCountTv;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
