/*
 * Holds an icon, a label and a RecyclerView under a LinearLayout root. The private constructor
 * assigns each to a final field, and getRoot returns the root. The list has no adapter until a
 * caller sets one.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogMeetingShareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView shareList;

  private DialogMeetingShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull RecyclerView shareList) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.shareList = shareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
