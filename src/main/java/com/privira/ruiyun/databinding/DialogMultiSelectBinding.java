/*
 * Holds the views of a multi-choice dialog: one RecyclerView of options and three TextView labels
 * for cancel, confirm and title, under a LinearLayout root. The private constructor only stores
 * them, and getRoot returns the root.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogMultiSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * The three TextView parameters are interchangeable to the compiler, so their order must match
   * the fields cancelText, confirmText and titleText exactly.
   */
  private DialogMultiSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView optionList,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
