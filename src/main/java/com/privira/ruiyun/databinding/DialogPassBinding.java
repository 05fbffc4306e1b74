/*
 * Holds the LinearLayout root and two text views, first and second, of a small dialog layout; the
 * private constructor only stores them, and getRoot returns the stored root.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPassBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  private DialogPassBinding(@NonNull LinearLayout rootView, @NonNull TextView first,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
