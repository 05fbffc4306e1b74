/*
 * Groups the views of a dialog whose root is a LinearLayout, with two of its parts held as nested
 * bindings for their own layouts rather than as plain views. Callers reach those inner views
 * through reasonBinding and suggestionBinding, and getRoot returns the LinearLayout root.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogIntegralBottomBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DialogBottomReasonBinding reasonBinding;

  @NonNull
  public final LayoutDialogBottomSuggestionBinding suggestionBinding;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only code inside this class can create instances.
   */
  private DialogIntegralBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView subtitleText,
      @NonNull DialogBottomReasonBinding reasonBinding,
      @NonNull LayoutDialogBottomSuggestionBinding suggestionBinding,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.subtitleText = subtitleText;
    this.reasonBinding = reasonBinding;
    this.suggestionBinding = suggestionBinding;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
