/*
 * Holds final references to a bottom suggestion dialog's views: a LinearLayout root with two
 * EditText fields and two TextViews. getRoot returns the LinearLayout, so the holder can stand in
 * for any ViewBinding.
 */
package com.privira.ruiyun.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDialogBottomSuggestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private LayoutDialogBottomSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    // Each view is kept exactly as passed, and the constructor does no lookup or null check.
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
