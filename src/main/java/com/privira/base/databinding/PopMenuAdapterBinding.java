/*
 * Holds the RelativeLayout root of a menu row with its icon, its label, and an UnreadCountTextView
 * for a count. getRoot returns the root.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.textview.UnreadCountTextView;

public final class PopMenuAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  /**
   * Typed as UnreadCountTextView rather than TextView, so that class's own members are reachable
   * without a cast.
   */
  @NonNull
  public final UnreadCountTextView unreadCountText;

  private PopMenuAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView labelText, @NonNull UnreadCountTextView unreadCountText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
