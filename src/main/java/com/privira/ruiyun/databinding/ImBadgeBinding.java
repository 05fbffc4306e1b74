/*
 * Holds a LinearLayout root and a badge view, and getRoot returns that root.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImBadgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View badge;

  private ImBadgeBinding(@NonNull LinearLayout rootLayout, @NonNull View badge) {
    this.rootLayout = rootLayout;
    this.badge = badge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
