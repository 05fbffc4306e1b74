/*
 * Holds the views of a selection dialog: a close icon, a title label and one RecyclerView, all
 * under a LinearLayout root. The private constructor only stores each view, and getRoot returns
 * that root.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogMeetingRoomSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView roomList;

  /**
   * Each parameter has a distinct type, so the compiler rejects any argument that lands in the
   * wrong position.
   */
  private DialogMeetingRoomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView titleText, @NonNull RecyclerView roomList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.roomList = roomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
